package unnamed;

/** Stand-in for androidx.compose.ui.geometry.Size: the packed width and height. */
public final class DrawSize {
    public long packed;

    public long packedSize() {
        return packed;
    }
}
