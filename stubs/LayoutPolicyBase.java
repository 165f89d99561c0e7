package unnamed;

/** Stand-in for androidx.compose.runtime.changelist.Operation: its int, object and group argument counts. */
public abstract class LayoutPolicyBase {
    public final int ints;
    public final int objects;
    public final int groups;

    public LayoutPolicyBase(int ints, int objects, int groups) {
        this.ints = ints;
        this.objects = objects;
        this.groups = groups;
    }

    public abstract void measure(MeasureScope args, Placer applier, MeasurableList slots, Constraints constraints, MeasureState state);
}
