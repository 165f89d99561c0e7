package unnamed;

import java.util.Map;

/** Stand-in for androidx.compose.ui.layout.MeasureResult. */
public interface MeasureResult {
    int getWidth();

    int getHeight();

    Map getAlignmentLines();

    void placeChildren();
}
