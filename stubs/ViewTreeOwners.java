/*
 * Hands the platform insets to the listener wrapped as WindowInsetsCompat and returns them
 * unwrapped.
 */
package unnamed;

import android.view.View;

/** Stand-in for androidx.core.view.ViewCompat.setOnApplyWindowInsetsListener. */
public final class ViewTreeOwners {
    private ViewTreeOwners() {}

    public static void setOwners(View view, OnApplyWindowInsetsListener listener) {
        view.setOnApplyWindowInsetsListener((v, insets) -> listener.onApplyWindowInsets(v, new WindowInsetsCompat(insets)).toPlatform());
    }
}
