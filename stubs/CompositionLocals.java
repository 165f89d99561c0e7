package unnamed;

/** Stand-in for androidx.compose.ui.platform's LocalContext and LocalConfiguration (ComposeView provides them). */
public final class CompositionLocals {
    /**
     * Both give null when not provided; Compose throws.
     */
    public static final ProvidableCompositionLocal localContext = new ProvidableCompositionLocal(null);
    public static final ProvidableCompositionLocal localConfiguration = new ProvidableCompositionLocal(null);

    private CompositionLocals() {}
}
