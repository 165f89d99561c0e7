package unnamed;

/** Stand-in for androidx.compose.ui.platform.AndroidComposeView as an Owner: whether it shows layout bounds. */
public class OwnerViewImpl implements OwnerView {
    public boolean showLayoutBounds;

    public boolean getShowLayoutBounds() {
        return showLayoutBounds;
    }
}
