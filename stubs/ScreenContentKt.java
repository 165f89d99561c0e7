package unnamed;

/** Stand-in for the ScreenContent composable ScreenContentFunction restarts; it emits nothing. */
public final class ScreenContentKt {
    public static void ScreenContent(ScreenState state, boolean enabled, boolean visible, ButtonStyle style, InteractionEmitter scope, Callbacks callbacks, Composer composer, int changed) {
    }
}
