/*
 * Layout result of zero width and height with no alignment lines and no parent data, for layouts
 * that place nothing.
 */
package unnamed;

import java.util.Map;
import kotlin.collections.MapsKt;

public final class EmptyLayoutResult implements MeasureOutcome {
    @Override
    public final Map getAlignmentLines() {
        return MapsKt.emptyMap();
    }

    @Override
    public final void getParentData() {
    }

    @Override
    public final int getWidth() {
        return 0;
    }

    @Override
    public final int getHeight() {
        return 0;
    }
}
