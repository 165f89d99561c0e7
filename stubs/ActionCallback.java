package unnamed;

import kotlin.jvm.functions.Function0;

/** Stand-in for kotlin.jvm.functions.Function0, whose invoke an implementation may define as run instead. */
public interface ActionCallback extends Function0 {
    default Object invoke() {
        return run();
    }

    default Object run() {
        return invoke();
    }
}
