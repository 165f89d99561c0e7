package unnamed;

/** Stand-in for androidx.compose.foundation.text.selection.Selectable as the handle drag reads it. */
public interface Selectable {
    LayoutCoordinates layoutCoordinates();

    long selectionOffset(SelectionInfo selection, boolean isStartHandle);
}
