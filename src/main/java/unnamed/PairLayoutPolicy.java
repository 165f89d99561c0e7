/*
 * Layout policy that ignores the measurables and constraints and places content at the two ints
 * the measure scope holds at indexes 0 and 1.
 */
package unnamed;

public final class PairLayoutPolicy extends LayoutPolicyBase {
    /**
     * Shared instance; its count of two ints matches the two reads in measure.
     */
    public static final PairLayoutPolicy DEFAULT = new PairLayoutPolicy(2, 0, 2);

    public PairLayoutPolicy(int ints, int objects, int groups) {
        super(ints, objects, groups);
    }

    @Override
    public final void measure(MeasureScope measureScope, Placer placer, MeasurableList measurableList, Constraints constraints, MeasureState measureState) {
        placer.place(measureScope.intAt(0), measureScope.intAt(1));
    }
}
