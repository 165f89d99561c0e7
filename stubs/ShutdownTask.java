package unnamed;

import kotlin.jvm.functions.Function1;

/** Stand-in for kotlin.jvm.functions.Function1, whose invoke an implementation may define as run or handle instead. */
public interface ShutdownTask extends Function1 {
    default Object invoke(Object value) {
        return run(value);
    }

    default Object run(Object value) {
        return handle(value);
    }

    default Object handle(Object value) {
        return invoke(value);
    }
}
