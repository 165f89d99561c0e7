package unnamed;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import kotlin.jvm.functions.Function1;

/**
 * Stand-in for androidx.compose.ui.Modifier: a chain of elements. The views show background,
 * padding, fill, size, weight, a graphics layer's block (run on the view) and vertical scrolling
 * (the view inside its scroll state's ScrollView); every other element is kept and ignored.
 */
public class Modifier {
    final Modifier outer;
    final String kind;
    final long color;
    final float[] values;
    /** A graphics layer's block, run on the view as its layer; verticalScroll's scroll state. */
    Function1 block;

    Modifier(Modifier outer, String kind, long color, float... values) {
        this.outer = outer;
        this.kind = kind;
        this.color = color;
        this.values = values;
    }

    public Modifier() {
        this(null, null, 0L);
    }

    UiModifier with(String kind, long color, float... values) {
        return new UiModifier(this, kind, color, values);
    }

    /**
     * Shows the chain on view: background, padding (dp; inside a node's own view, around a widget)
     * and the size and weight it asks of its container, on the view or on its ScrollView.
     */
    static void apply(Modifier modifier, View view, boolean node) {
        float density = view.getResources().getDisplayMetrics().density;
        int width = ViewGroup.LayoutParams.WRAP_CONTENT;
        int height = ViewGroup.LayoutParams.WRAP_CONTENT;
        int weight = 0;
        View outer = view;
        int[] padding = new int[4];
        for (Modifier m = modifier; m != null; m = m.outer) {
            // The chain's first background wins and fills the whole view, padding or not; in
            // Compose every background draws where its order puts it.
            if ("background".equals(m.kind)) {
                view.setBackgroundColor((int) m.color);
            } else if ("padding".equals(m.kind)) {
                for (int i = 0; i < 4; i++) {
                    padding[i] += Math.round(m.values[i] * density);
                }
            } else if ("fillMaxWidth".equals(m.kind)) {
                width = ViewGroup.LayoutParams.MATCH_PARENT;
            } else if ("fillMaxSize".equals(m.kind)) {
                width = height = ViewGroup.LayoutParams.MATCH_PARENT;
            } else if ("size".equals(m.kind)) {
                width = Math.round(m.values[0] * density);
                height = Math.round(m.values[1] * density);
            } else if ("height".equals(m.kind)) {
                height = Math.round(m.values[0] * density);
            } else if ("graphicsLayer".equals(m.kind)) {
                m.block.invoke(view);
            } else if ("weight".equals(m.kind)) {
                // Weight is kept in thousandths, so 0.5 gives 500 and anything under 0.0005 gives
                // 0, which counts as no weight; Compose keeps the float.
                weight = Math.round(m.values[0] * 1000);
            } else if ("verticalScroll".equals(m.kind)) {
                outer = (View) m.block.invoke(view);
            }
        }
        if (node) {
            view.setPadding(padding[0], padding[1], padding[2], padding[3]);
            padding = new int[4];
        }
        outer.setTag(new int[] {width, height, padding[0], padding[1], padding[2], padding[3], Gravity.TOP | Gravity.START, weight});
    }

    /** The view that stands in its container for view: its ScrollView, if it scrolls. */
    static View outer(View view) {
        return view.getParent() instanceof ScrollPosition.Area ? (View) view.getParent() : view;
    }

    /**
     * Gives child the layout parameters of its container's kind, with the size, margins and weight
     * (a weighted child gets no size of its own along a LinearLayout) apply stored; over the root,
     * at the top left unless a gravity was stored (a dialog's).
     */
    static void layout(View child, ViewGroup container) {
        int[] size = child.getTag() instanceof int[] ? (int[]) child.getTag() : new int[] {-2, -2, 0, 0, 0, 0};
        int weight = size.length > 7 ? size[7] : 0;
        boolean vertical = container instanceof LinearLayout && ((LinearLayout) container).getOrientation() == LinearLayout.VERTICAL;
        ViewGroup.MarginLayoutParams params = container instanceof LinearLayout
                ? new LinearLayout.LayoutParams(weight > 0 && !vertical ? 0 : size[0], weight > 0 && vertical ? 0 : size[1], weight / 1000f)
                : new FrameLayout.LayoutParams(size[0], size[1], size.length > 6 ? size[6] : Gravity.TOP | Gravity.START);
        params.setMargins(size[2], size[3], size[4], size[5]);
        child.setLayoutParams(params);
    }
}
