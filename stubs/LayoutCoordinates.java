package unnamed;

/** Stand-in for androidx.compose.ui.layout.LayoutCoordinates (the views report none). */
public interface LayoutCoordinates {
    /**
     * The offset comes back unchanged, unlike Compose, which translates between the two coordinate
     * spaces.
     */
    default long map(LayoutCoordinates source, long offset) {
        return offset;
    }
}
