package unnamed;

/** Stand-in for androidx.compose.ui.platform's LocalContext and LocalConfiguration (ComposeView provides them). */
public final class CompositionLocals {
    public static final CompositionLocalKey localContext = new CompositionLocalKey(null);
    public static final CompositionLocalKey localConfiguration = new CompositionLocalKey(null);

    private CompositionLocals() {}
}
