package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/** Stand-in for a library class that IntValueKey extends, which also holds the suspend function RetryContinuation re-enters (it completes at once). */
public class Delay {
    public static Object await(Object target, Object source, Object scope, long offset, Continuation continuation) {
        return Unit.INSTANCE;
    }
}
