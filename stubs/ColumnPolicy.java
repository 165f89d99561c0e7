package unnamed;

/** Stand-in for a Column's MeasurePolicy under the name ContactContent gives it. */
public final class ColumnPolicy extends MeasurePolicy {
    public ColumnPolicy(int gravity) {
        super(android.widget.LinearLayout.VERTICAL, gravity);
    }
}
