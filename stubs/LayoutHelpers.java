package unnamed;

/** Stand-in for an R8 facade of Compose functions: RectKt.Rect(offset, size). */
public final class LayoutHelpers {
    private LayoutHelpers() {}

    public static Region rectOf(long offset, long size) {
        float left = Float.intBitsToFloat((int) (offset >> 32));
        float top = Float.intBitsToFloat((int) offset);
        return new Region(left, top, left + Float.intBitsToFloat((int) (size >> 32)), top + Float.intBitsToFloat((int) size));
    }
}
