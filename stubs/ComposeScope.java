package unnamed;

/** Stand-in for androidx.compose.runtime.Composer. */
public class ComposeScope extends Composer {
    ComposeScope(android.content.Context context) {
        super(context);
    }

    public CompositionLocalMap currentLocals() {
        return new CompositionLocalMap(locals);
    }

    public void endNode(boolean node) {
        endGroup(true);
    }
}
