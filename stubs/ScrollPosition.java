package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ScrollView;

import kotlin.jvm.functions.Function1;

/**
 * Stand-in for androidx.compose.foundation.ScrollState: the ScrollView that verticalScroll puts
 * round its view (invoke), and scrollTo, which takes effect at that view's next layout.
 */
public final class ScrollPosition implements Function1<View, View> {
    public final int initial;
    private int pending;
    private Area area;

    public ScrollPosition(int initial) {
        this.initial = initial;
        this.pending = initial;
    }

    /** Scrolls to value, or to the end where value lies past it, once the content is laid out. */
    public void scrollTo(int value) {
        // A negative value is dropped here, while ScrollState would stop at 0.
        pending = value;
        if (area != null) {
            area.requestLayout();
        }
    }

    /** The ScrollView holding view, made on first use. */
    @Override
    public View invoke(View view) {
        if (area == null) {
            area = new Area(view.getContext());
        }
        if (view.getParent() != area) {
            if (view.getParent() != null) {
                ((ViewGroup) view.getParent()).removeView(view);
            }
            area.removeAllViews();
            area.addView(view, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        return area;
    }

    final class Area extends ScrollView {
        Area(Context context) {
            super(context);
        }

        @Override
        protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
            super.onLayout(changed, left, top, right, bottom);
            if (pending >= 0) {
                int end = getChildCount() > 0 ? Math.max(0, getChildAt(0).getHeight() - getHeight()) : 0;
                scrollTo(0, Math.min(pending, end));
                pending = -1;
            }
        }
    }
}
