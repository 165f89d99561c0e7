package unnamed;

/** Stand-in for androidx.compose.ui.window.PopupPositionProvider as AlignmentOffsetPositionProvider implements it. */
public interface PopupPositionProvider {
    long calculatePosition(AnchorBounds anchorBounds, long windowSize, LayoutDirection layoutDirection, long popupContentSize);
}
