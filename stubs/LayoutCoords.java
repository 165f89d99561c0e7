package unnamed;

/** Stand-in for androidx.compose.ui.layout.LayoutCoordinates (the views report none). */
public interface LayoutCoords {
    default long map(LayoutCoords source, long offset) {
        return offset;
    }
}
