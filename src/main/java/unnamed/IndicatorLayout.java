/*
 * Measuring always yields 0 by 0, requestLayout does nothing and onLayout places no children, so
 * changes inside the ripple host never start layout passes through this view. The constructor adds
 * the ripple host and records it in both items and indicators, with selectedIndex starting at 1.
 */
package unnamed;

import android.content.Context;
import android.view.ViewGroup;

import com.rentanix.com.R;

import java.util.ArrayList;

/**
 * A zero-size container holding one RippleHostView, tagged to be hidden from the layout inspector.
 */
public final class IndicatorLayout
        extends ViewGroup {
    public final int count;
    public final ArrayList items;
    public final SlideAnimator rippleHostMap;
    public int selectedIndex;
    public final ArrayList indicators;

    public IndicatorLayout(Context context) {
        super(context);
        this.count = 5;
        this.items = new ArrayList();
        this.indicators = new ArrayList();
        this.rippleHostMap = new SlideAnimator(22);
        // Turning off child clipping lets the ripple host draw beyond bounds that are never given
        // any size.
        setClipChildren(false);
        RippleHostView indicator = new RippleHostView(context);
        addView(indicator);
        this.items.add(indicator);
        this.indicators.add(indicator);
        this.selectedIndex = 1;
        setTag(R.id.hide_in_inspector_tag, Boolean.TRUE);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(0, 0);
    }

    @Override
    public void requestLayout() {
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
    }
}
