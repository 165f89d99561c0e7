package unnamed;

/** Stand-in for androidx.compose.runtime.Composer. */
public class ComposeScope extends Composer {
    ComposeScope(android.content.Context context) {
        super(context);
    }

    public RecomposeScopeImpl currentLocals() {
        return new RecomposeScopeImpl(locals);
    }

    public void endNode(boolean node) {
        endGroup(true);
    }
}
