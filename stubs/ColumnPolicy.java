package unnamed;

/** Stand-in for a Column's MeasurePolicy, as ContactContent uses it. */
public final class ColumnPolicy extends MeasurePolicy {
    public ColumnPolicy(int gravity) {
        super(android.widget.LinearLayout.VERTICAL, gravity);
    }
}
