/*
 * Measures a child without limit along one axis, vertical or horizontal per the flag, then clamps
 * its size to the incoming constraints and publishes the overflow and both sizes into the shared
 * measure state. Semantics mark the node as a container with a scroll range on the same axis.
 * Intrinsic queries pass an unbounded extent along that axis and the real extent across it.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class OrientedLayoutNode extends ModifierNodeBase implements MeasureModifier, SemanticsModifier {
  public boolean vertical;
  public MeasureState measureState;

  @Override
  public final int minIntrinsicHeight(NodeCoordinator nodeCoordinator, PlaceableScope2 placeable, int availableWidth) {
    // Height queries take a width, which is unbounded when horizontal because width is then the
    // free axis, and passed through when vertical.
    return placeable.minIntrinsicHeight(!vertical ? Integer.MAX_VALUE : availableWidth);
  }

  @Override
  public final int maxIntrinsicHeight(NodeCoordinator nodeCoordinator, PlaceableScope2 placeable, int availableWidth) {
    return placeable.maxIntrinsicHeight(!vertical ? Integer.MAX_VALUE : availableWidth);
  }

  @Override
  public final MeasureResult measure(ValueMapper measureScope, PlaceableScope2 placeable, long constraints) {
    Intrinsics.checkConstraints(constraints, vertical ? Orientation.Vertical : Orientation.Horizontal);
    // Only the laid-out axis gets Integer.MAX_VALUE; the other keeps its incoming maximum.
    int maxHeight = vertical ? Integer.MAX_VALUE : Constraints.maxHeight(constraints);
    int maxWidth = vertical ? Constraints.maxWidth(constraints) : Integer.MAX_VALUE;
    PlaceableScope child = placeable.measure(Constraints.create(constraints, 0, maxWidth, 0, maxHeight, 5));
    int w = child.width;
    int vw = Constraints.maxWidth(constraints);
    // Width and height are each clamped to the incoming maxima.
    if (w > vw) w = vw;
    int h = child.height;
    int vh = Constraints.maxHeight(constraints);
    if (h > vh) h = vh;
    int diffH = child.height - h;
    int diffW = child.width - w;
    // delta is how far the child overflows along the axis; a vertical child 1500 tall under a 1000
    // maximum gives h 1000 and delta 500.
    int delta = !vertical ? diffW : diffH;
    MutableIntState target = measureState.target;
    MutableIntState anim = measureState.offset;
    target.setValue(delta);
    // The offset is read and lowered inside a snapshot entered from the current one, and the
    // previous snapshot and observer are restored even if that throws.
    SnapshotScope open = ItemChecks.takeSnapshot();
    Function1 observer = (open != null) ? open.observer() : null;
    SnapshotScope enter = ItemChecks.enterSnapshot(open);
    try {
      // An offset larger than the new overflow is pulled back to it; a smaller one is kept.
      if (anim.value() > delta) {
        anim.setValue(delta);
      }
    } finally {
      ItemChecks.restoreSnapshot(open, enter, observer);
    }
    int constrainedSize = vertical ? h : w;
    measureState.constrainedSize.setValue(constrainedSize);
    int childSize = vertical ? child.height : child.width;
    measureState.placeableSize.setValue(childSize);
    measureState.animating.setValue(false);
    // The placement lambda receives delta, this node and the measured child.
    MeasureLambda action = new MeasureLambda(delta, 1, this, child);
    return measureScope.map(w, h, EmptyMap.INSTANCE, action);
  }

  @Override
  public final int minIntrinsicWidth(NodeCoordinator nodeCoordinator, PlaceableScope2 placeable, int availableHeight) {
    return placeable.minIntrinsicWidth(vertical ? Integer.MAX_VALUE : availableHeight);
  }

  @Override
  public final void applySemantics(SemanticsPropertyReceiver semanticsPropertyReceiver) {
    semanticsPropertyReceiver.set(SemanticsKeys.isContainer, true);
    // Both range bounds come from suppliers on this node, told apart by 0 and 1.
    ScrollAxisRange state = new ScrollAxisRange(new FloatSupplier(this, 0), new FloatSupplier(this, 1), false);
    if (vertical) {
      semanticsPropertyReceiver.set(SemanticsKeys.verticalScroll, state);
    } else {
      semanticsPropertyReceiver.set(SemanticsKeys.horizontalScroll, state);
    }
  }

  @Override
  public final int maxIntrinsicWidth(NodeCoordinator nodeCoordinator, PlaceableScope2 placeable, int availableHeight) {
    return placeable.maxIntrinsicWidth(vertical ? Integer.MAX_VALUE : availableHeight);
  }
}
