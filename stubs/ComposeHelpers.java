package unnamed;

import kotlin.jvm.internal.Intrinsics;

/** Stand-in for static functions; this member is kotlin.jvm.internal.Intrinsics's; the Compose members come after. */
public final class ComposeHelpers {
    private ComposeHelpers() {}

    public static void uninitialized(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    /** {@code padding(horizontal, vertical)}; bit 2 of defaults leaves vertical at 0. */
    public static UiModifier padding(Modifier modifier, float horizontal, float vertical, int defaults) {
        float v = (defaults & 2) != 0 ? 0.0f : vertical;
        return modifier.with("padding", 0L, horizontal, v, horizontal, v);
    }

    public static ContentLambda lambda(int key, Object block, Composer composer) {
        return IllegalStateHelper.composableLambda(key, block, composer);
    }

    public static void provideLocals(LocalBinding[] bindings, kotlin.jvm.functions.Function2 content, Composer composer, int changed) {
        java.util.Map<ProvidableCompositionLocal, Object> outer = composer.locals;
        java.util.HashMap<ProvidableCompositionLocal, Object> inner = new java.util.HashMap<>(outer);
        for (LocalBinding binding : bindings) {
            inner.put(binding.key.key, binding.value);
        }
        composer.locals = inner;
        try {
            content.invoke(composer, 0);
        } finally {
            composer.locals = outer;
        }
    }

    public static UiModifier shadowLayer(Modifier modifier, float scale, float elevation, long transformOrigin, OutlineShape shape,
            boolean clip, long ambientColor, long spotColor, int defaults) {
        // Only the elevation is kept; the shape, clip and both shadow colours are not applied.
        return modifier.with("shadow", 0L, elevation);
    }

    public static void drawRow(RecomposeScope scope, RecomposeHandler handler, Composer composer, int changed) {
    }
}
