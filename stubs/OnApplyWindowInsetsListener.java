package unnamed;

import android.view.View;

/** Stand-in for androidx.core.view.OnApplyWindowInsetsListener (with DialogWindowProvider) as DialogRootLayout implements it. */
public interface OnApplyWindowInsetsListener {
    WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets);
}
