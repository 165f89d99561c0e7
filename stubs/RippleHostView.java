package unnamed;

import android.content.Context;
import android.view.View;

/** Stand-in for androidx.compose.material.ripple.RippleHostView, the view IndicatorLayout holds. */
public final class RippleHostView extends View {
    public RippleHostView(Context context) {
        super(context);
    }
}
