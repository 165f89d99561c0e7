/*
 * Placement callback that puts one placeable at the negated offset. Type 0 shifts it along y, and
 * any other type shifts it along x. It always returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ScrollOffsetFunction implements Function1 {
    public final int type;
    public final PlaceableScope placeable;
    public final int offset;

    /**
     * Arguments come in the order offset, type, placeable, unlike the field order.
     */
    public ScrollOffsetFunction(int offset, int type, PlaceableScope placeable) {
        this.type = type;
        this.placeable = placeable;
        this.offset = offset;
    }

    @Override
    public final Object invoke(Object placementScope) {
        switch(this.type) {
            case 0: {
                // Example: offset 40 with type 0 places at (0, -40); another type places at (-40,
                // 0).
                LayoutModifierNode.placeAt(((LayoutModifierNode)placementScope), this.placeable, 0, -this.offset);
                return Unit.INSTANCE;
            }
            default: {
                LayoutModifierNode.placeAt(((LayoutModifierNode)placementScope), this.placeable, -this.offset, 0);
                return Unit.INSTANCE;
            }
        }
    }
}
