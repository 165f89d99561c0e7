package unnamed;

import kotlin.jvm.functions.Function0;

/** Stand-in for kotlin.jvm.functions.Function0 under the name the files use; their lambdas name invoke run. */
public interface Task extends Function0 {
    default Object invoke() {
        return run();
    }

    default Object run() {
        return invoke();
    }
}
