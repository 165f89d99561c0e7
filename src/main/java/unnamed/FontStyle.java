/*
 * Wraps an int font style that is compared by value. toString names 0 as Normal and 1 as Italic
 * and prints Invalid for any other int, but such values are still accepted and compare normally.
 */
package unnamed;

public final class FontStyle {
    public final int style;

    public FontStyle(int style) {
        this.style = style;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof FontStyle && this.style == ((FontStyle) other).style;
    }

    @Override
    public int hashCode() {
        return Integer.hashCode(this.style);
    }

    @Override
    public String toString() {
        if (this.style == 0) {
            return "Normal";
        }
        if (this.style == 1) {
            return "Italic";
        }
        return "Invalid";
    }
}
