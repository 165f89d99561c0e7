package unnamed;

import java.util.HashMap;
import java.util.Map;

import kotlin.Pair;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

/** Stand-in for static functions; this member is kotlin.jvm.internal.Intrinsics's; the Compose members come after. */
public final class IllegalStateHelper {
    private IllegalStateHelper() {}

    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static UiModifier padding(Modifier modifier, float all) {
        return Paddings.padding(modifier, all);
    }

    /** {@code padding(start, top, end, bottom)}; the defaults are 0, as passed. */
    public static UiModifier paddingWithDefaults(Modifier modifier, float start, float top, float end, float bottom, int defaults) {
        return modifier.with("padding", 0L, start, top, end, bottom);
    }

    /** {@code graphicsLayer(block)}: the block runs on the view, which stands for the layer. */
    public static UiModifier graphicsLayer(Modifier modifier, Function1 block) {
        UiModifier layer = modifier.with("graphicsLayer", 0L);
        layer.block = block;
        return layer;
    }

    /** {@code CompositionLocalProvider(local provides value, content)}. */
    public static void provideLocal(Pair<ProvidableCompositionLocal, Object> binding, Function2 content, Composer composer, int changed) {
        Map<ProvidableCompositionLocal, Object> outer = composer.locals;
        HashMap<ProvidableCompositionLocal, Object> inner = new HashMap<>(outer);
        inner.put(binding.getFirst(), binding.getSecond());
        composer.locals = inner;
        try {
            content.invoke(composer, 0);
        } finally {
            composer.locals = outer;
        }
    }

    /** {@code rememberComposableLambda(key, block)}. */
    public static ComposableLambdaImpl composableLambda(int key, Object block, Composer composer) {
        // This makes a new lambda on each call, where Compose remembers one per key.
        return new ComposableLambdaImpl(key, true, (Function2) block);
    }
}
