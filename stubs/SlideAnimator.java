package unnamed;

/** Stand-in for androidx.compose.ui.node.IntrinsicsPolicy: the layout node whose measure policy answers intrinsics. */
public class SlideAnimator {
    public final Object subject;

    public SlideAnimator(Object subject) {
        this.subject = subject;
    }

    public IntrinsicsProvider provider() {
        return ((LayoutNode) subject).measurePolicy;
    }
}
