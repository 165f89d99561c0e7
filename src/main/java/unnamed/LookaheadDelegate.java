/*
 * Lookahead-pass counterpart of a LayoutWrapper. It forwards density, font scale, layout
 * direction, parent data and neighbour lookups to the wrapped wrapper, while keeping its own
 * measure result, position and copy of alignment lines. applyMeasureResult must run before
 * requireMeasureResult, placeChildren or updatePosition can succeed. Position changes and
 * alignment-line changes are reported to the owning LookaheadPassDelegate. sumPositionUntil walks
 * outward through the outer wrappers to add up offsets.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;
import kotlin.jvm.functions.Function1;

public abstract class LookaheadDelegate extends NodeCoordinator implements MeasureScopeProvider {
    /**
     * Created on the first alignment change and afterwards reused, being cleared and refilled in
     * place.
     */
    public LinkedHashMap alignmentLines;
    public final LookaheadLayoutCoordinates lookaheadScope;
    public MeasureResult measureResult;
    public final LayoutWrapper wrapped;
    public long position;
    public final MutableObjectIntMap snapshot;

    public LookaheadDelegate(LayoutWrapper node) {
        this.wrapped = node;
        this.position = 0L;
        this.lookaheadScope = new LookaheadLayoutCoordinates(this);
        this.snapshot = new MutableObjectIntMap();
    }

    public final void applyMeasureResult(MeasureResult result) {
        if (result != null) {
            int width = result.getWidth();
            // width in the high 32 bits, height in the low 32 bits
            long value = (((long) result.getHeight()) & 0xFFFFFFFFL) | (((long) width) << 32);
            setMeasuredSize(value);
        } else {
            long value = 0L;
            // A null result records a zero size.
            setMeasuredSize(value);
        }
        if (!Intrinsics.areEqual(this.measureResult, result) && result != null) {
            Map alignments = this.alignmentLines;
            // Notifies only when the new result differs and at least one side has lines that
            // differ. With no stored lines and an empty new map, nothing happens.
            if ((alignments != null && !alignments.isEmpty() || !result.getAlignmentLines().isEmpty())
                    && !Intrinsics.areEqual(result.getAlignmentLines(), this.alignmentLines)) {
                LayoutNode node = this.wrapped.layoutNode;
                LookaheadPassDelegate owner = node.layoutDelegate.owner;
                // The owner must exist here; a null owner throws.
                owner.getClass();
                owner.alignmentTracker.onAlignmentsChanged();
                LinkedHashMap existingMap = this.alignmentLines;
                if (existingMap == null) {
                    existingMap = new LinkedHashMap<>();
                    this.alignmentLines = existingMap;
                }
                existingMap.clear();
                existingMap.putAll(result.getAlignmentLines());
            }
        }
        // Stored even when null, which makes hasMeasureResult false again.
        this.measureResult = result;
    }

    @Override
    public final float getDensity() {
        LayoutWrapper node = this.wrapped;
        return node.getDensity();
    }

    @Override
    public final LayoutDirection getLayoutDirection() {
        LayoutWrapper node = this.wrapped;
        LayoutNode layoutNode = node.layoutNode;
        return layoutNode.layoutDirection;
    }

    @Override
    public final NodeCoordinator getNextDelegate() {
        LayoutWrapper node = this.wrapped;
        LayoutWrapper inner = node.innerWrapper;
        if (inner != null) {
            // Null at the innermost wrapper ends the chain.
            return inner.getCoordinator();
        }
        return null;
    }

    @Override
    public final ScopeProvider getLookaheadScope() {
        return this.lookaheadScope;
    }

    @Override
    public final LayoutNode getLayoutNode() {
        return this.wrapped.layoutNode;
    }

    @Override
    public final NodeCoordinator getPreviousDelegate() {
        LayoutWrapper node = this.wrapped;
        LayoutWrapper outer = node.outerWrapper;
        if (outer != null) {
            return outer.getCoordinator();
        }
        return null;
    }

    @Override
    public final Object getParentData() {
        return this.wrapped.getParentData();
    }

    @Override
    public final float getFontScale() {
        LayoutWrapper node = this.wrapped;
        return node.getFontScale();
    }

    @Override
    public final boolean isLookingAhead() {
        // Always true, because this delegate only serves the lookahead pass.
        return true;
    }

    @Override
    public final long getPosition() {
        return this.position;
    }

    @Override
    public final void placeAt(long xy, float zAxisPosition, Function1 layerBlock) {
        this.updatePosition(xy);
        // An already placed delegate updates only its position and skips placing its children.
        if (this.isPlaced) {
            return;
        }
        this.placeChildren();
    }

    @Override
    public final void placeSelf() {
        long pos = this.position;
        // Re-places at the stored position with no z offset and no layer block.
        this.placeAt(pos, 0.0f, null);
    }

    public void placeChildren() {
        MeasureResult result = this.requireMeasureResult();
        result.placeChildren();
    }

    public final void updatePosition(long newPosition) {
        // An unchanged position skips the owner notification and the invalidation.
        boolean same = OffsetPacker.isSame(this.position, newPosition);
        if (!same) {
            this.position = newPosition;
            LayoutWrapper wrapper = this.wrapped;
            LayoutNode node = wrapper.layoutNode;
            LookaheadPassDelegate owner = node.layoutDelegate.owner;
            if (owner != null) {
                owner.onNodePositioned();
            }
            NodeCoordinator.invalidate(wrapper);
        }
        // When no layout is pending, the stored result is processed again; this throws if the
        // delegate has never been measured.
        boolean layout = this.needsLayout;
        if (!layout) {
            MeasureResult result = this.requireMeasureResult();
            this.processMeasureResult(result);
        }
    }

    /**
     * Adds up the positions from this delegate outward, stopping before the ancestor, whose own
     * position is not counted. A this with offset (10,0) and a parent with (5,5) below the
     * ancestor give (15,5). If this equals the ancestor, the sum is 0. The ancestor must lie on
     * the outer chain; otherwise a missing outer wrapper throws.
     */
    public final long sumPositionUntil(LookaheadDelegate ancestor, boolean excludeHiddenDelegates) {
        LookaheadDelegate current = this;
        long offset = 0L;
        boolean reachedAncestor = current.equals(ancestor);
        while (!reachedAncestor) {
            // This reduces to: skip a shallow delegate only when excludeHiddenDelegates is true.
            boolean hidden = current.isShallow;
            if (hidden) {
                if (excludeHiddenDelegates) {
                    hidden = true;
                } else {
                    hidden = false;
                }
            } else {
                hidden = false;
            }
            if (!hidden) {
                long childPosition = current.position;
                offset = OffsetPacker.plus(offset, childPosition);
            }
            LayoutWrapper node = current.wrapped;
            LayoutWrapper parentWrapper = node.outerWrapper;
            parentWrapper.getClass();
            LookaheadDelegate delegate = parentWrapper.getCoordinator();
            delegate.getClass();
            current = delegate;
            reachedAncestor = current.equals(ancestor);
        }
        return offset;
    }

    @Override
    public final boolean hasMeasureResult() {
        MeasureResult result = this.measureResult;
        if (result != null) {
            return true;
        }
        return false;
    }

    @Override
    public final MeasureResult requireMeasureResult() {
        MeasureResult result = this.measureResult;
        // Throws IllegalStateException until a non-null result has been applied.
        if (result == null) {
            String message = "LookaheadDelegate has not been measured yet when measureResult is requested.";
            throw BuilderUtil.illegalStateException(message);
        }
        return result;
    }
}
