package unnamed;

import android.content.Context;
import android.view.View;

/** Stand-in for androidx.compose.ui.platform.AndroidComposeView: a view with its snapshot observer. */
public class OwnerViewImpl extends View {
    private final SnapshotObserverHolder snapshotObserver = new SnapshotObserverHolder();

    public OwnerViewImpl(Context context) {
        super(context);
    }

    public SnapshotObserverHolder getSnapshotObserver() {
        return snapshotObserver;
    }
}
