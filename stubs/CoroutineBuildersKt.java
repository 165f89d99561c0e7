package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineContextKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

/** Stand-in for the facade of kotlinx.coroutines.BuildersKt (launch$default without its start argument); the Compose members come after. */
public final class CoroutineBuildersKt {
    private CoroutineBuildersKt() {}

    /** {@code scope.launch(context, block)}; bit 1 of the mask leaves the context at its default. */
    public static Job launch(CoroutineScope scope, CoroutineContext context, Function2 block, int mask) {
        if ((mask & 1) != 0 || context == null) {
            context = EmptyCoroutineContext.INSTANCE;
        }
        return BuildersKt.launch(scope, context, CoroutineStart.DEFAULT, block);
    }

    /** {@code context.newCoroutineContext(addedContext)}; the new-coroutine flag is the real function's own. */
    public static CoroutineContext newCoroutineContext(CoroutineContext context, CoroutineContext addedContext, boolean isNewCoroutine) {
        return CoroutineContextKt.newCoroutineContext(context, addedContext);
    }

    public static ScrollPosition rememberScroll(Composer composer) {
        // Remembered in composition only, not saved across recreation as rememberScrollState is.
        Object state = composer.rememberedValue();
        if (state == ComposerSentinels.EMPTY) {
            state = new ScrollPosition(0);
            composer.updateRememberedValue(state);
        }
        return (ScrollPosition) state;
    }

    /** {@code Modifier.verticalScroll(state)}: the view scrolls inside state's ScrollView. */
    public static UiModifier verticalScroll(Modifier modifier, ScrollPosition state) {
        UiModifier scrolled = modifier.with("verticalScroll", 0L);
        scrolled.block = state;
        return scrolled;
    }
}
