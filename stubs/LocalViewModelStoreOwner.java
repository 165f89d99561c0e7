package unnamed;

/** Stand-in for androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner (ComposeView provides the view tree's owner). */
public final class LocalViewModelStoreOwner {
    public static final CompositionLocalKey local = new CompositionLocalKey(null);

    private LocalViewModelStoreOwner() {}
}
