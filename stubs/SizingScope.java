package unnamed;

import java.util.Map;

import kotlin.jvm.functions.Function1;

/** Stand-in for androidx.compose.ui.layout.MeasureScope: layout(width, height, alignment lines, placement block). */
public interface SizingScope {
    MeasureOutcome layout(int width, int height, Map alignmentLines, Function1 placementBlock);
}
