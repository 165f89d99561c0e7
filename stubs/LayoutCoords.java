package unnamed;

/** Stand-in for androidx.compose.ui.layout.LayoutCoordinates (the views report none). */
public interface LayoutCoords {
}
