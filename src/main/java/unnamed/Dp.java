/*
 * Wraps a float dimension, with NaN standing for an unspecified value, and adds static helpers for
 * comparing, equality and printing.
 */
package unnamed;

public final class Dp implements Comparable {
    public final float value;

    public Dp(float value) {
        this.value = value;
    }

    /**
     * If either operand is NaN, the values compare as equal (0).
     */
    public static int compareFloats(float value, float other) {
        if (!Float.isNaN(value) && !Float.isNaN(other)) {
            return Float.compare(value, other);
        }
        return 0;
    }

    /**
     * Float.compare treats NaN as equal to NaN and 0.0 as unequal to -0.0, which differs from ==.
     */
    public static final boolean equalsFloats(float value, float other) {
        return Float.compare(value, other) == 0;
    }

    public static String floatToString(float value) {
        if (Float.isNaN(value)) {
            return "Dp.Unspecified";
        }
        // For example, 4.0 prints as 4.0.dp.
        return value + ".dp";
    }

    @Override // java.lang.Comparable
    public final int compareTo(Object obj) {
        return compareFloats(this.value, ((Dp) obj).value);
    }

    public final boolean equals(Object obj) {
        if (obj instanceof Dp) {
            float otherValue = ((Dp) obj).value;
            if (Float.compare(this.value, otherValue) == 0) {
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
