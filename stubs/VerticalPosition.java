package unnamed;

/** Stand-in for material3's MenuPosition.Vertical. */
public interface VerticalPosition {
    int position(IntRect anchorBounds, long windowSize, int menuHeight);
}
