package unnamed;

import kotlin.Unit;

/** Stand-in for the placement-lambda class MeasureLambda; kind 1 places OrientedLayoutNode's child at minus its scroll value. */
public final class MeasureLambda implements ShutdownTask {
    public final int side;
    public final int kind;
    public final OrientedLayoutNode node;
    public final PlaceableScope placeable;

    public MeasureLambda(int side, int kind, OrientedLayoutNode node, PlaceableScope placeable) {
        this.side = side;
        this.kind = kind;
        this.node = node;
        this.placeable = placeable;
    }

    @Override
    public Object invoke(Object scope) {
        // kind is never read, so every kind places the child as kind 1 does.
        int scroll = Math.max(0, Math.min(node.measureState.offset.value(), side));
        LayoutModifierNode.placeAtRtlWithLayer((LayoutModifierNode) scope, placeable, node.vertical ? 0 : -scroll, node.vertical ? -scroll : 0);
        return Unit.INSTANCE;
    }
}
