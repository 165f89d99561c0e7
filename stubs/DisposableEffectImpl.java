package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** Stand-in for androidx.compose.runtime.DisposableEffectImpl: runs the effect when remembered and its disposer when forgotten. */
public final class DisposableEffectImpl implements RememberObserver {
    private final Function1 effect;
    private Function0 onDispose;

    public DisposableEffectImpl(Function1 effect) {
        this.effect = effect;
    }

    @Override
    public void onRemembered() {
        // Passes null where Compose passes its DisposableEffectScope.
        onDispose = (Function0) effect.invoke(null);
    }

    @Override
    public void onForgotten() {
        if (onDispose != null) {
            onDispose.invoke();
        }
    }
}
