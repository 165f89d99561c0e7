package unnamed;

import android.view.View;

/** Stand-in for androidx.core.view.ViewCompat.setWindowInsetsAnimationCallback. */
public final class ViewListeners {
    private ViewListeners() {}

    public static void addListener(View view, DecorInsetsListener callback) {
        view.setWindowInsetsAnimationCallback(callback);
    }
}
