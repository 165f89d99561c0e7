package unnamed;

import kotlin.jvm.functions.Function1;

/** Stand-in for kotlin.jvm.functions.Function1 under the name the files use; their lambdas name invoke run or handle. */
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
