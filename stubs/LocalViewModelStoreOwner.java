package unnamed;

/** Stand-in for androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner (ComposeView provides the view tree's owner). */
public final class LocalViewModelStoreOwner {
    public static final ProvidableCompositionLocal local = new ProvidableCompositionLocal(null);

    private LocalViewModelStoreOwner() {}
}
