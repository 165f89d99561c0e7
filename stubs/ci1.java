package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Stand-in for the suspend lambda that resets foundation's PressGestureScopeImpl (it keeps what it captures). */
public final class ci1 implements Function2 {
    public final PressGestureScopeImpl scope;
    public final Object completion;
    public final int kind;

    public ci1(PressGestureScopeImpl scope, Object completion, int kind) {
        this.scope = scope;
        this.completion = completion;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object coroutineScope, Object continuation) {
        return Unit.INSTANCE;
    }
}
