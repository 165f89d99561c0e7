package unnamed;

/** Stand-in for androidx.core.graphics.Insets: the platform insets it wraps. */
public final class InsetsValue {
    public final android.graphics.Insets insets;

    public InsetsValue(android.graphics.Insets insets) {
        this.insets = insets;
    }

    public android.graphics.Insets toPlatform() {
        return insets;
    }
}
