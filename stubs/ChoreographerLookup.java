package unnamed;

import kotlin.jvm.functions.Function2;
import android.view.Choreographer;

import kotlin.coroutines.Continuation;

/** Stand-in for AndroidUiDispatcher's suspend block that reads the main thread's Choreographer. */
public final class ChoreographerLookup extends BaseContinuation implements Function2 {
    public ChoreographerLookup(int arity, Continuation completion) {
        super(arity, completion);
    }

    @Override
    public Continuation create(Continuation completion, Object value) {
        return new ChoreographerLookup(2, completion);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((ChoreographerLookup) create((Continuation) completion, scope)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        // The result is not checked for failure first, as a compiled suspend lambda would check
        // it.
        return Choreographer.getInstance();
    }
}
