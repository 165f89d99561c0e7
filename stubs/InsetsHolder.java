package unnamed;

import android.view.View;
import android.view.WindowInsets;

/** Stand-in for androidx.core.view.WindowInsetsCompat: the platform insets it wraps. */
public final class InsetsHolder {
    public final WindowInsets insets;
    public final InsetsImpl insetsImpl;

    public InsetsHolder(WindowInsets insets) {
        this.insets = insets;
        this.insetsImpl = new InsetsImpl(this);
    }

    public static InsetsHolder fromPlatform(WindowInsets insets, View view) {
        return new InsetsHolder(insets);
    }

    public WindowInsets toPlatform() {
        return insets;
    }
}
