package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScopeKt;

/** Stand-in for static functions; this member is kotlinx.coroutines' coroutineScope. */
public final class SuspendHelpers {
    private SuspendHelpers() {}

    public static Object runScoped(Function2 block, Continuation continuation) {
        return CoroutineScopeKt.coroutineScope(block, continuation);
    }

    /** Animatable.animateTo$default: the animation ends at its target at once. */
    public static Object animateTo(AnimationState animation, Object target, Object spec, Object initialVelocity, Object block, Continuation continuation, int mask) {
        ((StateHolder2) animation.valueState).setValue(target);
        return kotlin.Unit.INSTANCE;
    }
}
