package unnamed;

import kotlin.jvm.functions.Function1;

/** Stand-in for androidx.compose.ui.layout.Measurable with the abstract members of LookaheadCapablePlaceable that LookaheadDelegate implements. */
public interface MeasureScopeProvider {
    float getDensity();

    float getFontScale();

    LayoutDirection getLayoutDirection();

    NodeCoordinator getNextDelegate();

    NodeCoordinator getPreviousDelegate();

    ScopeProvider getLookaheadScope();

    LayoutNode getLayoutNode();

    Object getParentData();

    boolean isLookingAhead();

    long getPosition();

    void placeAt(long position, float zIndex, Function1 layerBlock);

    void placeSelf();

    boolean hasMeasureResult();

    MeasureResult requireMeasureResult();
}
