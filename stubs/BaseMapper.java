package unnamed;

import java.util.Map;

import kotlin.jvm.functions.Function1;

/** Stand-in for the Density and layout(...) parts of androidx.compose.ui.layout.MeasureScope, ValueMapper's supertype. */
public interface BaseMapper {
    int toPx(float dp);

    MappedValue layout(int width, int height, Map alignmentLines, Function1 placementBlock);
}
