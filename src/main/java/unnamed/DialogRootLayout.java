/*
 * Root view for a dialog window that hosts composed content and sizes its single child against the
 * window. Content reads a lambda from mutable state and runs it whenever it recomposes. Measuring
 * limits the child to the spec minus padding, applies extra height rules for wrap-content windows,
 * and may resize the window when the child does not fit. Layout centres the child inside the
 * padding. Insets are trimmed by the gap around the child unless the window is full screen.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import android.content.Context;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

public final class DialogRootLayout extends ComposeViewGroup implements OnApplyWindowInsetsListener {
    /**
     * Holds the composable lambda; it starts as the empty default and is read on each Content run.
     */
    public final MutableState content$delegate;
    public boolean isDecorFitting;
    public boolean isEdgeToEdge;
    public boolean isFullScreen;
    public boolean shouldCreateComposition;
    public final Window window;

    public DialogRootLayout(Context context, Window window) {
        super(context);
        this.window = window;
        this.content$delegate = StateFactory.mutableStateOf(DialogContentDefaults.EMPTY_CONTENT);
        ViewTreeOwners.setOwners(this, this);
        setWindowInsetsAnimationCallback(new DecorInsetsListener(this));
    }

    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        // Full screen windows get the insets back unchanged.
        if (this.isFullScreen) {
            return insets;
        }
        // Gap on each side between this view's edges and the child, clamped at 0. Example: width
        // 1000 with the child spanning 100 to 900 gives left 100 and right 100; when all four gaps
        // are 0, the insets are returned as they are.
        View child = getChildAt(0);
        int left = Math.max(0, child.getLeft());
        int top = Math.max(0, child.getTop());
        int right = Math.max(0, getWidth() - child.getRight());
        int bottom = Math.max(0, getHeight() - child.getBottom());
        return (left == 0 && top == 0 && right == 0 && bottom == 0) ? insets : insets.insetsImpl.inset(left, top, right, bottom);
    }

    @Override
    public final void Content(int changed, Composer composer) {
        composer.startRestartGroup(1735448596);
        // The dirty flags merge whether this view changed with the caller's flags; the lambda runs
        // only when shouldExecute allows it, otherwise the group is skipped.
        int dirty = (composer.changed(this) ? 4 : 2) | changed;
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            ((Function2) this.content$delegate.getValue()).invoke(composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope scope = composer.endRestartGroup();
        // The update block lets the runtime rerun Content for this view when it recomposes.
        if (scope != null) {
            scope.updateBlock = new ContentUpdate(changed, 11, this);
        }
    }

    @Override
    public final boolean getShouldCreateCompositionOnAttachedToWindow() {
        return this.shouldCreateComposition;
    }

    @Override
    public final void onLayoutContent(boolean changed, int left, int top, int right, int bottom) {
        View child = getChildAt(0);
        if (child == null) {
            return;
        }
        int horizontalPadding = getPaddingRight() + getPaddingLeft();
        int verticalPadding = getPaddingBottom() + getPaddingTop();
        int measuredWidth = child.getMeasuredWidth();
        int measuredHeight = child.getMeasuredHeight();
        // Centres the child in the space left after padding; integer division rounds toward zero.
        // Example: width 500, child 300, padding 20 on each side gives 20 + (500 - 300 - 40) / 2 =
        // 100, so the child spans 100 to 400.
        int childLeft = getPaddingLeft() + ((((right - left) - measuredWidth) - horizontalPadding) / 2);
        int childTop = getPaddingTop() + ((((bottom - top) - measuredHeight) - verticalPadding) / 2);
        int childRight = measuredWidth + childLeft;
        int childBottom = measuredHeight + childTop;
        child.layout(childLeft, childTop, childRight, childBottom);
    }

    @Override
    public final void onMeasureContent(int widthMeasureSpec, int heightMeasureSpec) {
        View child = getChildAt(0);
        if (child == null) {
            super.onMeasureContent(widthMeasureSpec, heightMeasureSpec);
            return;
        }
        int width = View.MeasureSpec.getSize(widthMeasureSpec);
        int height = View.MeasureSpec.getSize(heightMeasureSpec);
        int availableHeight;
        // Special height applies only when the spec is AT_MOST, the dialog is not edge to edge and
        // the window height is WRAP_CONTENT. A non-full-screen window adds 1 to the limit. A
        // full-screen window uses a height from a window helper below R and below S_V2, and the
        // spec size otherwise.
        if (View.MeasureSpec.getMode(heightMeasureSpec) == View.MeasureSpec.AT_MOST && !this.isEdgeToEdge && this.window.getAttributes().height == WindowManager.LayoutParams.WRAP_CONTENT) {
            availableHeight = !this.isFullScreen ? height + 1 : Build.VERSION.SDK_INT < Build.VERSION_CODES.R ? PreApi30Helper.INSTANCE.measureHeight(this.window) : Build.VERSION.SDK_INT < Build.VERSION_CODES.S_V2 ? Api30Helper.INSTANCE.measureHeight(this.window) : height;
        } else {
            availableHeight = height;
        }
        int horizontalPadding = getPaddingRight() + getPaddingLeft();
        int verticalPadding = getPaddingTop() + getPaddingBottom();
        int maxChildWidth = width - horizontalPadding;
        // Padding larger than the size clamps the child's limit to 0 instead of letting it go
        // negative.
        if (maxChildWidth < 0) {
            maxChildWidth = 0;
        }
        int maxChildHeight = availableHeight - verticalPadding;
        if (maxChildHeight < 0) {
            maxChildHeight = 0;
        }
        // Bounded specs become AT_MOST of the padded limit; UNSPECIFIED specs are passed through
        // unchanged.
        child.measure(View.MeasureSpec.getMode(widthMeasureSpec) != View.MeasureSpec.UNSPECIFIED ? View.MeasureSpec.makeMeasureSpec(maxChildWidth, View.MeasureSpec.AT_MOST) : widthMeasureSpec, View.MeasureSpec.getMode(heightMeasureSpec) != View.MeasureSpec.UNSPECIFIED ? View.MeasureSpec.makeMeasureSpec(maxChildHeight, View.MeasureSpec.AT_MOST) : heightMeasureSpec);
        int widthMode = View.MeasureSpec.getMode(widthMeasureSpec);
        // EXACTLY keeps the spec width, AT_MOST takes the smaller of the spec and
        // child-plus-padding, and UNSPECIFIED takes child-plus-padding. Height follows the same
        // rule, using the spec size rather than the adjusted limit.
        if (widthMode != View.MeasureSpec.AT_MOST) {
            if (widthMode != View.MeasureSpec.EXACTLY) {
                width = horizontalPadding + child.getMeasuredWidth();
            }
        } else {
            width = Math.min(width, horizontalPadding + child.getMeasuredWidth());
        }
        int heightMode = View.MeasureSpec.getMode(heightMeasureSpec);
        int measuredHeight = heightMode != View.MeasureSpec.AT_MOST ? heightMode != View.MeasureSpec.EXACTLY ? verticalPadding + child.getMeasuredHeight() : height : Math.min(height, verticalPadding + child.getMeasuredHeight());
        setMeasuredDimension(width, measuredHeight);
        // If a non-full-screen wrap-content window's child plus padding is taller than the spec
        // height, the system-bar background flag is set, and unless the dialog is edge to edge the
        // window is made match parent in both dimensions.
        if (!this.isFullScreen && verticalPadding + child.getMeasuredHeight() > height && this.window.getAttributes().height == WindowManager.LayoutParams.WRAP_CONTENT) {
            this.window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            if (this.isEdgeToEdge) {
                return;
            }
            this.window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        }
    }
}
