package unnamed;

/** Stand-in for androidx.compose.runtime.ComposerImpl: the composer object itself, so it is every name of it. */
public class GroupComposer extends ComposerHandle {
    GroupComposer(android.content.Context context) {
        super(context);
    }
}
