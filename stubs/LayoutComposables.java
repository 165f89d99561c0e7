package unnamed;

/** Stand-in for the composable ComposableLambda's kind 0 restarts; it emits nothing. */
public final class LayoutComposables {
    public static void render(UiModifier modifier, ComposerHandle composer, int changed, int defaults) {
    }
}
