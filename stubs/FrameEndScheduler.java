package unnamed;

/** Stand-in for the frame-end scheduler of androidx.compose.ui.platform.ComposeViewContext: the composition context it serves. */
public final class FrameEndScheduler {
    public final CompositionRoot compositionRoot;

    public FrameEndScheduler(CompositionRoot compositionRoot) {
        this.compositionRoot = compositionRoot;
    }
}
