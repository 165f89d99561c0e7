package unnamed;

/**
 * Stand-in for androidx.compose.ui.unit.ConstraintsKt.offset(horizontal, vertical). The views run
 * no layout pass, so no measure policy calls it; it gives the constraints back as they are.
 */
public final class ConstraintOffsets {
    private ConstraintOffsets() {}

    public static long offset(int horizontal, int vertical, long constraints) {
        return constraints;
    }
}
