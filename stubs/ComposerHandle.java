package unnamed;

/** Stand-in for androidx.compose.runtime.Composer under the name some files give it. */
public class ComposerHandle extends ComposeScope {
    ComposerHandle(android.content.Context context) {
        super(context);
    }
}
