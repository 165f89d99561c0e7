package unnamed;

/** Stand-in for androidx.compose.ui.node.LayoutModifierNode as OrientedLayoutNode implements it (the scroll node FloatSupplier reads is a LayoutState). */
public interface MeasureModifier extends LayoutState {
    MeasureResult measure(ValueMapper measureScope, PlaceableScope2 measurable, long constraints);

    int minIntrinsicWidth(NodeCoordinator scope, PlaceableScope2 measurable, int height);

    int maxIntrinsicWidth(NodeCoordinator scope, PlaceableScope2 measurable, int height);

    int minIntrinsicHeight(NodeCoordinator scope, PlaceableScope2 measurable, int width);

    int maxIntrinsicHeight(NodeCoordinator scope, PlaceableScope2 measurable, int width);
}
