package unnamed;

/** Stand-in for androidx.compose.ui.platform.ComposeViewContext: the composition context it hands out. */
public class ViewCompositionContext {
    public final CompositionRoot compositionRoot;
    public boolean initialized;

    public ViewCompositionContext(CompositionRoot compositionRoot) {
        this.compositionRoot = compositionRoot;
    }

    public void ensureInitialized() {
        initialized = true;
    }

    public CompositionRoot getCompositionRoot() {
        return compositionRoot;
    }
}
