package unnamed;

import java.util.List;

/** Stand-in for androidx.compose.ui.layout.MeasurePolicy: measure and the intrinsic sizes. */
public interface IntrinsicsProvider {
    MeasureResult measure(LayoutWrapper scope, List measurables, long constraints);

    /**
     * Unlike MeasurePolicy, intrinsic sizes here have no default.
     */
    int minWidth(LayoutWrapper scope, List measurables, int height);

    int maxWidth(LayoutWrapper scope, List measurables, int height);

    int minHeight(LayoutWrapper scope, List measurables, int width);

    int maxHeight(LayoutWrapper scope, List measurables, int width);
}
