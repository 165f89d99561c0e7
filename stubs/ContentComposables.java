package unnamed;

/** Stand-in for the composable ComposableLambda's kind 1 restarts; it emits nothing. */
public final class ContentComposables {
    public static void render(UiModifier modifier, ComposerHandle composer, int changed) {
    }
}
