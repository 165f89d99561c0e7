/*
 * Extends View rather than ViewGroup, unlike AndroidComposeView, so it can hold no child views.
 */
package unnamed;

import android.content.Context;
import android.view.View;

/** Stand-in for androidx.compose.ui.platform.AndroidComposeView as ComposeHostFactory hosts it: its root node and context. */
public class ComposeHostView extends View {
    public final LayoutNode root = new LayoutNode();
    public ViewCompositionContext composeViewContext;
    public boolean composeViewContextIncrementedDuringInit;
    public FrameEndScheduler frameEndScheduler;

    public ComposeHostView(Context context, ViewCompositionContext composeViewContext) {
        super(context);
        this.composeViewContext = composeViewContext;
    }

    public void setComposeViewContext(ViewCompositionContext composeViewContext) {
        this.composeViewContext = composeViewContext;
    }

    public void setComposeViewContextIncrementedDuringInit$ui(boolean incremented) {
        this.composeViewContextIncrementedDuringInit = incremented;
    }

    public void setFrameEndScheduler$ui(FrameEndScheduler frameEndScheduler) {
        this.frameEndScheduler = frameEndScheduler;
    }

    public View getView() {
        return this;
    }

    public LayoutNode getRoot() {
        return root;
    }
}
