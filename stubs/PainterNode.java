package unnamed;

/** Stand-in for androidx.compose.ui.draw.PainterNode: the painter settings it draws with. */
public final class PainterNode extends ModifierNodeBase {
    public Painter painter;
    public boolean sizeToIntrinsics;
    public Alignment alignment;
    public ContentScale contentScale;
    public float alpha;
    public ColorFilter colorFilter;
}
