package unnamed;

import android.view.WindowInsets;
import android.view.WindowInsetsAnimation;
import java.util.List;

/** Stand-in for DialogLayout's WindowInsetsAnimationCompat.Callback: passes the insets through. */
public final class DecorInsetsListener extends WindowInsetsAnimation.Callback {
    public final DialogRootLayout layout;

    public DecorInsetsListener(DialogRootLayout layout) {
        super(DISPATCH_MODE_STOP);
        this.layout = layout;
    }

    @Override
    public WindowInsets onProgress(WindowInsets insets, List<WindowInsetsAnimation> runningAnimations) {
        return insets;
    }
}
