/*
 * ensureInitialized only raises a flag, and the root is fixed at construction.
 */
package unnamed;

/** Stand-in for androidx.compose.ui.platform.ComposeViewContext: the composition context it hands out. */
public class ViewCompositionContext {
    public final CompositionContext compositionRoot;
    public boolean initialized;

    public ViewCompositionContext(CompositionContext compositionRoot) {
        this.compositionRoot = compositionRoot;
    }

    public void ensureInitialized() {
        initialized = true;
    }

    public CompositionContext getCompositionRoot() {
        return compositionRoot;
    }
}
