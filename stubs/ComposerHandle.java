package unnamed;

/** Stand-in for androidx.compose.runtime.Composer. */
public class ComposerHandle extends ComposeScope {
    ComposerHandle(android.content.Context context) {
        super(context);
    }

    public void update(Object first, Object second) {
    }

    public Object current() {
        return null;
    }

    public void skip() {
        skipToGroupEnd();
    }
}
