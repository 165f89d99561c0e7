package unnamed;

/** Stand-in for the shared default GraphicsLayer that LayoutModifierNode places with. */
public final class GraphicsLayerHolder {
    public static final GraphicsLayer defaultLayer = new GraphicsLayer();

    private GraphicsLayerHolder() {}
}
