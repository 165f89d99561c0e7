/*
 * Wraps platform insets.
 */
package unnamed;

import android.view.View;
import android.view.WindowInsets;

/** Stand-in for androidx.core.view.WindowInsetsCompat: the platform insets it wraps. */
public final class WindowInsetsCompat {
    public final WindowInsets insets;
    public final InsetsImpl insetsImpl;

    public WindowInsetsCompat(WindowInsets insets) {
        this.insets = insets;
        this.insetsImpl = new InsetsImpl(this);
    }

    /**
     * The view is ignored, while the library also reads root insets from an attached view.
     */
    public static WindowInsetsCompat fromPlatform(WindowInsets insets, View view) {
        return new WindowInsetsCompat(insets);
    }

    public WindowInsets toPlatform() {
        return insets;
    }
}
