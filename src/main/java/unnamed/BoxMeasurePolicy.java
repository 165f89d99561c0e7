/*
 * Measure policy that sizes the layout to the incoming constraints and hands child placement to a
 * PlacementBlock.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import java.util.List;
import kotlin.collections.MapsKt;

public final class BoxMeasurePolicy implements SizePolicy {

    public final Function0 action;

    public BoxMeasurePolicy(Function0 action) {
        this.action = action;
    }

    @Override
    public final MeasureOutcome measure(SizingScope scope, List measurables, long constraints) {
        // Both dimensions come straight from the packed constraints, so the reported size does not
        // depend on the children.
        int width = Bounds.widthOf(constraints);
        int height = Bounds.heightOf(constraints);
        PlacementBlock placement = new PlacementBlock(16, measurables, this);
        return scope.layout(width, height, MapsKt.emptyMap(), placement);
    }
}
