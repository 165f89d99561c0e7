package unnamed;

import kotlin.jvm.functions.Function1;

/** Stand-in for androidx.compose.ui.node.NodeCoordinator (its lookahead placeable base is NodeCoordinator). */
public abstract class LayoutWrapper extends NodeCoordinator {
    public final LayoutNode layoutNode;
    public LayoutWrapper innerWrapper;
    public LayoutWrapper outerWrapper;
    public boolean skipRelayout;
    public long constraints;
    public MeasureResult measureResult;

    public LayoutWrapper(LayoutNode layoutNode) {
        this.layoutNode = layoutNode;
    }

    public float getDensity() {
        return layoutNode.density;
    }

    public float getFontScale() {
        return layoutNode.fontScale;
    }

    public Object getParentData() {
        // Always null, so parent-data modifiers have no effect, unlike a NodeCoordinator, which
        // gathers them.
        return null;
    }

    public LookaheadDelegate getCoordinator() {
        return getInnerNode();
    }

    public void storeConstraints(long constraints) {
        this.constraints = constraints;
    }

    public boolean isWithinBounds(long pointer) {
        float x = Float.intBitsToFloat((int) (pointer >> 32));
        float y = Float.intBitsToFloat((int) pointer);
        return x >= 0.0f && y >= 0.0f && x < width && y < height;
    }

    public float getTouchSlop() {
        return 0.0f;
    }

    public float distanceToPointer(long pointer, float touchSlop) {
        return Float.POSITIVE_INFINITY;
    }

    public void applyMeasureResult(MeasureResult result) {
        this.measureResult = result;
        setMeasuredSize(((long) result.getWidth() << 32) | (result.getHeight() & 0xFFFFFFFFL));
    }

    public void finishMeasure() {
    }

    public void placeSelf(long position, float zIndex, Function1 layerBlock) {
        placeWithOffset(position, zIndex, layerBlock);
    }

    public abstract void ensureInnerNode();

    public abstract LookaheadDelegate getInnerNode();

    public abstract ModifierNodeBase getMeasureNode();

    public abstract int minIntrinsicWidth(int height);

    public abstract int maxIntrinsicWidth(int height);

    public abstract int minIntrinsicHeight(int width);

    public abstract int maxIntrinsicHeight(int width);

    public abstract void hitTestChain(HitTestSource hitTestSource, long pointer, HitTestResult hitTestResult, int pointerType, boolean isInLayer);

    public abstract PlaceableScope measure(long constraints);

    public abstract void drawNode(long position, float zIndex, Function1 layerBlock);

    public abstract void paint(Canvas canvas, DrawScope drawContext);

    public abstract int getAlignmentLine(AlignmentLine alignmentLine);
}
