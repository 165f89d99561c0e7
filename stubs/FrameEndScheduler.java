package unnamed;

/** Stand-in for the frame-end scheduler of androidx.compose.ui.platform.ComposeViewContext: the composition context it serves. */
public final class FrameEndScheduler {
    public final CompositionContext compositionRoot;

    public FrameEndScheduler(CompositionContext compositionRoot) {
        this.compositionRoot = compositionRoot;
    }
}
