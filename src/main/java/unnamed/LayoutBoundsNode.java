/*
 * Serves as the layout wrapper that measures a LayoutNode by running its measure policy, places
 * and draws its children, and routes hit tests into them. All four intrinsic size queries are
 * answered by the node's intrinsics provider from the subject's layout id and current constraints.
 * Alignment lines come from the lookahead delegate when one exists, otherwise from a forced
 * remeasure. When the owner view's show-layout-bounds flag is on, paint outlines the measured area
 * with one shared paint.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class LayoutBoundsNode extends LayoutWrapper {
  /**
   * Shared by every instance and configured once in the static block, so changing it affects all
   * outlines.
   */
  public static final Paint boundsPaint = ArrayUtil.create();

  static {
    Paint paint = boundsPaint;
    paint.setColor(Colors.boundsColor);
    paint.setStrokeWidth(1.0f);
    paint.setStyle(1);
  }

  public final MeasureNode measureNode;
  /**
   * Created eagerly only when the layout node already has an outer wrapper, otherwise lazily by
   * ensureInnerNode; while null, alignment lines fall back to remeasuring.
   */
  public LookaheadDelegateImpl innerNode;

  public LayoutBoundsNode(LayoutNode layoutNode) {
    super(layoutNode);
    MeasureNode measureNode = new MeasureNode();
    measureNode.flags = 0;
    this.measureNode = measureNode;
    this.measureNode.owner = this;
    this.innerNode = layoutNode.outerWrapper != null ? (new LookaheadDelegateImpl(this)) : null;
  }

  @Override
  public final void ensureInnerNode() {
    if (innerNode == null) {
      innerNode = new LookaheadDelegateImpl(this);
    }
  }

  @Override
  public final int maxIntrinsicHeight(int width) {
    // Queries the provider with the subject node's layout id and constraints plus the given width;
    // minIntrinsicHeight and both width queries follow the same pattern.
    SlideAnimator intrinsics = layoutNode.intrinsics();
    IntrinsicsProvider provider = intrinsics.provider();
    LayoutNode subject = (LayoutNode) intrinsics.subject;
    return provider.maxHeight(subject.measureState.layoutId, subject.currentConstraints(), width);
  }

  @Override
  public final LookaheadDelegate getInnerNode() {
    return innerNode;
  }

  @Override
  public final ModifierNodeBase getMeasureNode() {
    return measureNode;
  }

  @Override
  public final int minIntrinsicHeight(int width) {
    SlideAnimator intrinsics = layoutNode.intrinsics();
    IntrinsicsProvider provider = intrinsics.provider();
    LayoutNode subject = (LayoutNode) intrinsics.subject;
    return provider.minHeight(subject.measureState.layoutId, subject.currentConstraints(), width);
  }

  @Override
  public final int maxIntrinsicWidth(int height) {
    SlideAnimator intrinsics = layoutNode.intrinsics();
    IntrinsicsProvider provider = intrinsics.provider();
    LayoutNode subject = (LayoutNode) intrinsics.subject;
    return provider.maxWidth(subject.measureState.layoutId, subject.currentConstraints(), height);
  }

  @Override
  public final void hitTestChain(HitTestSource hitTestSource, long pointer, HitTestResult hitTestResult, int pointerType, boolean isInLayer) {
    LayoutNode layoutNode = this.layoutNode;
    boolean hasHit = false;
    // A hit counts when the pointer is inside the bounds; for pointer type 1 outside them, a
    // finite distance within touch slop also counts but clears isInLayer for the children.
    if (hitTestSource.shouldHitTest(layoutNode)) {
      if (isWithinBounds(pointer)) {
        hasHit = true;
      } else if (pointerType == 1) {
        float distanceFromEdge = distanceToPointer(pointer, getTouchSlop());
        if ((Float.floatToRawIntBits(distanceFromEdge) & 0x7fffffff) < 2139095040) {  // tests for "is finite"
          isInLayer = false;
          hasHit = true;
        }
      }
    }
    if (hasHit) {
      // Child hit tests may change the result depth, so it is restored after the loop and the
      // caller sees the depth it passed in.
      final int previousDepth = hitTestResult.depth;
      NodeList children = layoutNode.children();
      Object[] items = children.items;
      // Children are tested from last to first, so later children are tried before earlier ones.
      int index = children.count - 1;
      for (; index >= 0; index--) {
        Object item = items[index];
        LayoutNode child = (LayoutNode) item;
        if (child.isEligible()) {
          hitTestSource.hitTestChild(child, pointer, hitTestResult, pointerType, isInLayer);
          long result = hitTestResult.value();
          // The scan ends early when the recorded hit has a negative distance, is valid, is not
          // rejected and shouldStopAt returns false for this child.
          boolean stop = CommandParser.distance(result) < 0.0f && CommandParser.isHitValid(result) && !CommandParser.isHitRejected(result) && !hitTestSource.shouldStopAt(hitTestResult, child);
          if (stop) {
            break;
          }
        }
      }
      hitTestResult.depth = previousDepth;
    }
  }

  @Override
  public final PlaceableScope measure(long constraints) {
    storeConstraints(constraints);
    LayoutNode layoutNode = this.layoutNode;
    NodeList list = layoutNode.childrenForMeasure();
    Object[] items = list.items;
    int count = list.count;
    // Each child's usage is reset to NotUsed before the policy runs, so no mark from an earlier
    // pass survives into this one.
    for (int idx = 0; idx < count; idx++) {
      Object item = items[idx];
      LayoutNode node = (LayoutNode) item;
      node.layoutDelegate.measurePassDelegate.usage = UsageByParent.NotUsed;
    }
    // The policy gets this wrapper as its scope, the node's current constraints and the incoming
    // ones; its result is applied and measurement finished before returning this.
    MeasureResult result = layoutNode.measurePolicy.measure(this, layoutNode.currentConstraints(), constraints);
    applyMeasureResult(result);
    finishMeasure();
    return this;
  }

  @Override
  public final int minIntrinsicWidth(int height) {
    SlideAnimator intrinsics = layoutNode.intrinsics();
    IntrinsicsProvider provider = intrinsics.provider();
    LayoutNode subject = (LayoutNode) intrinsics.subject;
    return provider.minWidth(subject.measureState.layoutId, subject.currentConstraints(), height);
  }

  @Override
  public final void drawNode(long position, float zIndex, Function1 layerBlock) {
    // This wrapper is always placed; children are placed only when skipRelayout is false.
    placeSelf(position, zIndex, layerBlock);
    boolean shouldDraw = !skipRelayout;
    if (shouldDraw) {
      layoutNode.layoutDelegate.measurePassDelegate.placeChildren();
    }
  }

  @Override
  public final void paint(Canvas canvas, DrawScope drawContext) {
    LayoutNode wrapped = layoutNode;
    Owner owner = OwnerUtils.owner(wrapped);
    {
      NodeList children = wrapped.children();
      Object[] items = children.items;
      int index = 0;
      int count = children.count;
      // Eligible children draw first, in list order, so the bounds outline lands on top of them.
      while (index < count) {
        Object item = items[index];
        LayoutNode child = (LayoutNode) item;
        if (child.isEligible()) {
          child.draw(canvas, drawContext);
        }
        index++;
      }
    }
    if (((OwnerViewImpl) owner).getShowLayoutBounds()) {
      // measuredSize packs width in the upper 32 bits and height in the lower; for 100 by 40 the
      // outline runs from 0.5, 0.5 to 99.5, 39.5, keeping the one-pixel stroke inside the bounds.
      long size = measuredSize;
      canvas.drawRect(0.5f, 0.5f, (int) (size >> 32) - 0.5f, (int) (size & 0xFFFFFFFFL) - 0.5f, boundsPaint);
    }
  }

  @Override
  public final int getAlignmentLine(AlignmentLine alignmentLine) {
    LookaheadDelegateImpl innerNode = this.innerNode;
    {
      if (innerNode != null) {
        return innerNode.getAlignmentLine(alignmentLine);
      }
      MeasurePassDelegate measurePassDelegate = layoutNode.layoutDelegate.measurePassDelegate;
      LayoutState layoutState = measurePassDelegate.owner.state;
      AlignmentLines alignState = measurePassDelegate.alignmentLines;
      // While the node is measuring, a measure is requested, and if alignment lines are
      // mid-measure the delegate is also flagged for remeasure and re-placement; in any other
      // state only placement is requested.
      if (layoutState == LayoutState.Measuring) {
        alignState.measureRequested = true;
        if (alignState.measuring) {
          measurePassDelegate.pendingRemeasure = true;
          measurePassDelegate.pendingReplace = true;
        }
      } else {
        alignState.placementRequested = true;
      }
      NodeCoordinator measureScope = measurePassDelegate.measureScope();

      // skipAlignment is switched on just for the remeasure and then set back to whatever it was
      // before.
      boolean previousSkipAlignment = measureScope.skipAlignment;
      measureScope.skipAlignment = true;
      measurePassDelegate.remeasure();
      measureScope.skipAlignment = previousSkipAlignment;

      Integer value = (Integer) alignState.lines.get(alignmentLine);
      // A line that was never recorded returns Integer.MIN_VALUE.
      return value != null ? value : Integer.MIN_VALUE;
    }
  }
}
