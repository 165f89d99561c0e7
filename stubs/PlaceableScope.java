package unnamed;

/** Stand-in for androidx.compose.ui.layout.Placeable: its measured size, offset and the position it was placed at. */
public class PlaceableScope {
    public int width;
    public int height;
    public long measuredSize;
    public long offset;
    public long placedAt;

    public void setMeasuredSize(long size) {
        this.measuredSize = size;
        this.width = (int) (size >> 32);
        this.height = (int) size;
    }

    public void placeWithOffset(long position, float zIndex, Object layer) {
        this.placedAt = position;
    }
}
