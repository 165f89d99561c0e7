package unnamed;

import android.widget.LinearLayout;

/** Stand-in for androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy: a LinearLayout holding its children at the alignment. */
public final class RememberUtils {
    private RememberUtils() {}

    public static MeasurePolicy boxMeasurePolicy(BiasAlignment alignment, boolean propagateMinConstraints) {
        // propagateMinConstraints is ignored here.
        return new MeasurePolicy(LinearLayout.VERTICAL, alignment.gravity);
    }
}
