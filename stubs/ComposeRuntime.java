package unnamed;

import android.view.Gravity;

import kotlin.jvm.functions.Function2;

/** Stand-in for the Compose members of ComposeRuntime: LaunchedEffect and Arrangement.Center. */
public final class ComposeRuntime {
    public static final int centerArrangement = Gravity.CENTER_VERTICAL;

    private ComposeRuntime() {}

    /** {@code LaunchedEffect(key, block)}. */
    public static void launchedEffect(Function2 block, Composer composer, Object key) {
        boolean changed = composer.changed(key);
        if (changed | composer.rememberedValue() == ComposerSentinels.EMPTY) {
            composer.updateRememberedValue(new LaunchedEffectImpl(composer.applyContext, block));
        }
    }

    /** {@code LaunchedEffect(key1, key2, block)}. */
    public static void launchedEffectWithKeys(Object key1, Object key2, Function2 block, Composer composer) {
        boolean changed = composer.changed(key1) | composer.changed(key2);
        if (changed | composer.rememberedValue() == ComposerSentinels.EMPTY) {
            composer.updateRememberedValue(new LaunchedEffectImpl(composer.applyContext, block));
        }
    }
}
