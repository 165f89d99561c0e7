package unnamed;

/** Stand-in for the Compose members of the R8 facade CoroutineBuildersKt: rememberScrollState and verticalScroll. */
public final class CoroutineBuildersKt {
    private CoroutineBuildersKt() {}

    public static ScrollPosition rememberScroll(Composer composer) {
        Object state = composer.rememberedValue();
        if (state == ComposerSentinels.EMPTY) {
            state = new ScrollPosition(0);
            composer.updateRememberedValue(state);
        }
        return (ScrollPosition) state;
    }

    /** Kept and ignored. */
    public static UiModifier verticalScroll(Modifier modifier, ScrollPosition state) {
        return modifier.with("verticalScroll", 0L);
    }
}
