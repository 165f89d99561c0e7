package unnamed;

public final class Dp implements Comparable {
    public final float value;

    public Dp(float f) {
        this.value = f;
    }

    /**
     * If either operand is NaN the result is 0, so an unspecified Dp orders as equal to every
     * value.
     */
    public static int compareFloats(float f, float f2) {
        if (!Float.isNaN(f) && !Float.isNaN(f2)) {
            return Float.compare(f, f2);
        }
        return 0;
    }

    public static final boolean equalsFloats(float f, float f2) {
        return Float.compare(f, f2) == 0;
    }

    public static String floatToString(float f) {
        if (Float.isNaN(f)) {
            return "Dp.Unspecified";
        }
        return f + ".dp";
    }

    @Override // java.lang.Comparable
    public final int compareTo(Object obj) {
        return compareFloats(this.value, ((Dp) obj).value);
    }

    /**
     * Float.compare makes NaN equal to NaN and 0.0 different from -0.0, unlike ==.
     */
    public final boolean equals(Object obj) {
        if (obj instanceof Dp) {
            float dp2 = ((Dp) obj).value;
            if (Float.compare(this.value, dp2) == 0) {
                return true;
            }
        }
        return false;
    }

    public final int hashCode() {
        return Float.hashCode(this.value);
    }

    public final String toString() {
        return floatToString(this.value);
    }
}
