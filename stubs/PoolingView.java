package unnamed;

import android.content.Context;
import android.view.ViewGroup;

/** Stand-in for androidx.compose.ui.platform.AbstractComposeView as AttachStateListener recycles it from a pool. */
public abstract class PoolingView extends ViewGroup {
    public PoolingView(Context context) {
        super(context);
    }

    public abstract void recycle();
}
