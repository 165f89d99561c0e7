package unnamed;

/** Stand-in for androidx.compose.ui.unit.Dp (boxed). */
public final class Dimension {
    /**
     * Equality is identity here, unlike boxed Dp.
     */
    public final float value;

    public Dimension(float value) {
        this.value = value;
    }

    public static boolean equal(float a, float b) {
        return Float.compare(a, b) == 0;
    }
}
