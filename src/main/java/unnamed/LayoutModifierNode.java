package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Base for layout nodes that place a child. Every placement helper first pushes the node's reverse
 * flag onto the placeable, then packs x and y into one long and adds it to the placeable's own
 * offset. The RTL variants mirror x against the measured width when the direction isn't Ltr.
 * Subclasses supply direction and width.
 */
public abstract class LayoutModifierNode extends MeasureNode {
    /**
     * Copied onto each placeable that implements ReversibleNode, before it is placed.
     */
    public boolean reverse;

    public static void placeAt(LayoutModifierNode node, PlaceableScope placeable, int x, int y) {
        node.propagateReverse(placeable);
        // x fills the high 32 bits and the masked y the low 32, so a negative y cannot spill into
        // x. Example: x 3, y -1 packs to 0x00000003FFFFFFFF.
        placeable.placeWithOffset(OffsetPacker.add(((long)x) << 0x20 | ((long)y) & 0xFFFFFFFFL, placeable.offset), 0.0f, null);
    }

    public static void placeAtPacked(LayoutModifierNode node, PlaceableScope placeable, long packedOffset) {
        node.propagateReverse(placeable);
        placeable.placeWithOffset(OffsetPacker.add(packedOffset, placeable.offset), 0.0f, null);
    }

    public static void placeAtRtl(LayoutModifierNode node, PlaceableScope placeable, int x, int y) {
        long yPart = ((long)y) & 0xFFFFFFFFL;
        long packedOffset = ((long)x) << 0x20 | ((long)y) & 0xFFFFFFFFL;
        // Ltr, or a measured width of 0, skips mirroring. Example in RTL: measured width 100,
        // placeable width 30 and x 10 give a mirrored x of 100-30-10=60.
        if(node.getLayoutDirection() == LayoutDirection.Ltr || node.getMeasuredWidth() == 0) {
            node.propagateReverse(placeable);
            placeable.placeWithOffset(OffsetPacker.add(packedOffset, placeable.offset), 0.0f, null);
            return;
        }
        // Mirror the x coordinate for right-to-left layouts.
        packedOffset = ((((long)(node.getMeasuredWidth() - placeable.width - ((int)(packedOffset >> 0x20)))) << 0x20)) | yPart & 0xFFFFFFFFL;
        node.propagateReverse(placeable);
        placeable.placeWithOffset(OffsetPacker.add(packedOffset, placeable.offset), 0.0f, null);
    }

    public static void placeAtRtlWithLayer(LayoutModifierNode node, PlaceableScope placeable, int x, int y) {
        // Same as placeAtRtl, but both paths pass GraphicsLayerHolder.defaultLayer to
        // placeWithOffset.
        GraphicsLayer layer = GraphicsLayerHolder.defaultLayer;
        long yPart = ((long)y) & 0xFFFFFFFFL;
        long packedOffset = ((long)x) << 0x20 | ((long)y) & 0xFFFFFFFFL;
        if(node.getLayoutDirection() == LayoutDirection.Ltr || node.getMeasuredWidth() == 0) {
            node.propagateReverse(placeable);
            placeable.placeWithOffset(OffsetPacker.add(packedOffset, placeable.offset), 0.0f, layer);
            return;
        }
        // Mirror the x coordinate for right-to-left layouts.
        packedOffset = ((((long)(node.getMeasuredWidth() - placeable.width - ((int)(packedOffset >> 0x20)))) << 0x20)) | yPart & 0xFFFFFFFFL;
        node.propagateReverse(placeable);
        placeable.placeWithOffset(OffsetPacker.add(packedOffset, placeable.offset), 0.0f, layer);
    }

    /**
     * Places at the placeable's own offset plus zero, with the given layer block.
     */
    public static void placeWithLayer(LayoutModifierNode node, PlaceableScope placeable, Function1 layerBlock) {
        node.propagateReverse(placeable);
        placeable.placeWithOffset(OffsetPacker.add(0L, placeable.offset), 0.0f, layerBlock);
    }

    public abstract LayoutDirection getLayoutDirection();

    public abstract int getMeasuredWidth();

    public float measureAlignmentLine(AlignmentLine alignmentLine) {
        // NaN is the default result; subclasses may override it.
        return Float.NaN;
    }

    public final void propagateReverse(PlaceableScope placeable) {
        if(placeable instanceof ReversibleNode) {
            ((ReversibleNode)placeable).setReverse(this.reverse);
        }
    }
}
