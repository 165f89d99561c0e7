package unnamed;

/** Stand-in for androidx.compose.ui.graphics.painter.Painter: the drawable resource it paints. */
public final class Painter {
    public final int resId;

    public Painter(int resId) {
        this.resId = resId;
    }

    public long getIntrinsicSize() {
        return 0x7FC000007FC00000L;
    }
}
