package unnamed;

import kotlin.jvm.functions.Function0;

/** Stand-in for kotlin.jvm.functions.Function0 under the name the files use; their lambdas name invoke run (an Action0 too, as ContactContent casts its save action). */
public interface Task extends Function0, Action0 {
    default Object invoke() {
        return run();
    }

    default Object run() {
        return invoke();
    }
}
