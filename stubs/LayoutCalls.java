package unnamed;

import android.widget.LinearLayout;

/** Stand-in for androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy (the arrangement is a gravity). */
public final class LayoutCalls {
    private LayoutCalls() {}

    public static MeasurePolicy columnMeasurePolicy(int verticalArrangement, BiasAlignment horizontalAlignment, Composer composer, int changed) {
        // Composer ignored: unlike Compose, nothing is remembered.
        return new MeasurePolicy(LinearLayout.VERTICAL, verticalArrangement | horizontalAlignment.gravity);
    }
}
