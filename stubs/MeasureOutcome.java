package unnamed;

import java.util.Map;

/** Stand-in for androidx.compose.ui.layout.MeasureResult. */
public interface MeasureOutcome {
    Map getAlignmentLines();

    void getParentData();

    int getWidth();

    int getHeight();
}
