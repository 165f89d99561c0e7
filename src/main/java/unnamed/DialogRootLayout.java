package unnamed;

import android.content.Context;
import android.os.Build;
import android.view.View;
import android.view.Window;

public final class DialogRootLayout extends ComposeViewGroup implements DialogHost {
    public final MutableState content$delegate;
    public boolean isDecorFitting;
    public boolean isEdgeToEdge;
    public boolean isFullScreen;
    public boolean shouldCreateComposition;
    public final Window window;

    public DialogRootLayout(Context context, Window window) {
        super(context);
        this.window = window;
        // Starts with the empty content until a real body is set.
        this.content$delegate = StateFactory.mutableStateOf(DialogContentDefaults.EMPTY_CONTENT);
        // The view registers itself as its own view tree owners and listens for decor insets.
        ViewTreeOwners.setOwners(this, this);
        ViewListeners.addListener(this, new DecorInsetsListener(this));
    }

    @Override
    public final InsetsHolder onApplyWindowInsets(View view, InsetsHolder insetsHolder) {
        // When not full screen, insets shrink by the gaps between the child and this view's edges,
        // with negative gaps clamped to 0. For example, a child spanning 20 to 380 in a 400-wide
        // view trims 20 from the left and right. With no gap at all, the insets pass through
        // unchanged.
        if (this.isFullScreen) {
            return insetsHolder;
        }
        View childAt = getChildAt(0);
        int iMax = Math.max(0, childAt.getLeft());
        int iMax2 = Math.max(0, childAt.getTop());
        int iMax3 = Math.max(0, getWidth() - childAt.getRight());
        int iMax4 = Math.max(0, getHeight() - childAt.getBottom());
        return (iMax == 0 && iMax2 == 0 && iMax3 == 0 && iMax4 == 0) ? insetsHolder : insetsHolder.insetsImpl.inset(iMax, iMax2, iMax3, iMax4);
    }

    @Override
    public final void Content(int i, Composer composer) {
        composer.startRestartGroup(1735448596);
        int i2 = (composer.changed(this) ? 4 : 2) | i;
        if (composer.shouldExecute(i2 & 1, (i2 & 3) != 2)) {
            ((BinaryFunction) this.content$delegate.getValue()).invoke(composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope recomposeScopeEndRestartGroup = composer.endRestartGroup();
        if (recomposeScopeEndRestartGroup != null) {
            // The restart block re-runs Content with the same argument.
            recomposeScopeEndRestartGroup.updateBlock = new ContentUpdate(i, 11, this);
        }
    }

    @Override
    public final boolean getShouldCreateCompositionOnAttachedToWindow() {
        return this.shouldCreateComposition;
    }

    @Override
    public final void onLayoutContent(boolean z, int i, int i2, int i3, int i4) {
        View childAt = getChildAt(0);
        if (childAt == null) {
            return;
        }
        int paddingRight = getPaddingRight() + getPaddingLeft();
        int paddingBottom = getPaddingBottom() + getPaddingTop();
        int measuredWidth = childAt.getMeasuredWidth();
        int measuredHeight = childAt.getMeasuredHeight();
        // Centres the child inside the padding. For example, width 400, child 300 and padding 10 +
        // 10 give left = 10 + (400 − 300 − 20) / 2 = 50.
        int paddingLeft = getPaddingLeft() + ((((i3 - i) - measuredWidth) - paddingRight) / 2);
        int paddingTop = getPaddingTop() + ((((i4 - i2) - measuredHeight) - paddingBottom) / 2);
        int i5 = measuredWidth + paddingLeft;
        int i6 = measuredHeight + paddingTop;
        childAt.layout(paddingLeft, paddingTop, i5, i6);
    }

    @Override
    public final void onMeasureContent(int i, int i2) {
        View childAt = getChildAt(0);
        if (childAt == null) {
            super.onMeasureContent(i, i2);
            return;
        }
        int size = View.MeasureSpec.getSize(i);
        int size2 = View.MeasureSpec.getSize(i2);
        int availableHeight;
        // Applies only to AT_MOST height in a WRAP_CONTENT window that is not edge-to-edge. When
        // not full screen, the +1 lets the child measure taller than the spec, so the overflow
        // check below can fire.
        if (View.MeasureSpec.getMode(i2) == Integer.MIN_VALUE && !this.isEdgeToEdge && this.window.getAttributes().height == -2) {
            // When full screen, the height comes from helpers below API 32 and from the spec size
            // from API 32 on.
            availableHeight = !this.isFullScreen ? size2 + 1 : Build.VERSION.SDK_INT < 30 ? PreApi30Helper.INSTANCE.measureHeight(this.window) : Build.VERSION.SDK_INT < 32 ? Api30Helper.INSTANCE.measureHeight(this.window) : size2;
        } else {
            availableHeight = size2;
        }
        int paddingRight = getPaddingRight() + getPaddingLeft();
        int paddingTop = getPaddingTop() + getPaddingBottom();
        int i3 = size - paddingRight;
        // Clamped to 0 when the padding is larger than the available size.
        if (i3 < 0) {
            i3 = 0;
        }
        int i4 = availableHeight - paddingTop;
        if (i4 < 0) {
            i4 = 0;
        }
        // EXACTLY and AT_MOST specs become AT_MOST with the padding removed; UNSPECIFIED specs are
        // passed through untouched.
        childAt.measure(View.MeasureSpec.getMode(i) != 0 ? View.MeasureSpec.makeMeasureSpec(i3, Integer.MIN_VALUE) : i, View.MeasureSpec.getMode(i2) != 0 ? View.MeasureSpec.makeMeasureSpec(i4, Integer.MIN_VALUE) : i2);
        int mode = View.MeasureSpec.getMode(i);
        // EXACTLY keeps the spec size, AT_MOST takes child plus padding capped at the spec, and
        // UNSPECIFIED takes child plus padding.
        if (mode != Integer.MIN_VALUE) {
            if (mode != 1073741824) {
                size = paddingRight + childAt.getMeasuredWidth();
            }
        } else {
            size = Math.min(size, paddingRight + childAt.getMeasuredWidth());
        }
        int mode2 = View.MeasureSpec.getMode(i2);
        int measuredHeight = mode2 != Integer.MIN_VALUE ? mode2 != 1073741824 ? paddingTop + childAt.getMeasuredHeight() : size2 : Math.min(size2, paddingTop + childAt.getMeasuredHeight());
        setMeasuredDimension(size, measuredHeight);
        // If the content overflows the spec height in a WRAP_CONTENT window,
        // FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS is set. Unless the window is edge-to-edge, it is also
        // made MATCH_PARENT in both directions.
        if (!this.isFullScreen && paddingTop + childAt.getMeasuredHeight() > size2 && this.window.getAttributes().height == -2) {
            this.window.addFlags(Integer.MIN_VALUE);
            if (this.isEdgeToEdge) {
                return;
            }
            this.window.setLayout(-1, -1);
        }
    }
}
