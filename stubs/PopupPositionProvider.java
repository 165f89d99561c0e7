package unnamed;

/** Stand-in for androidx.compose.ui.window.PopupPositionProvider as OffsetScroller implements it. */
public interface PopupPositionProvider {
    long scroll(AnchorBounds anchorBounds, long windowSize, LayoutDirection layoutDirection, long popupContentSize);
}
