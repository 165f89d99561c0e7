package unnamed;

import android.content.Context;
import android.view.View;

/** Stand-in for androidx.compose.ui.platform.AndroidComposeView as an Owner: whether it shows layout bounds, and its snapshot observer. */
public class OwnerViewImpl extends View implements Owner {
    public boolean showLayoutBounds;

    public boolean getShowLayoutBounds() {
        return showLayoutBounds;
    }

    private final SnapshotObserverHolder snapshotObserver = new SnapshotObserverHolder();

    public OwnerViewImpl(Context context) {
        super(context);
    }

    public SnapshotObserverHolder getSnapshotObserver() {
        return snapshotObserver;
    }
}
