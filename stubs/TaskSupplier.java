package unnamed;

import kotlin.jvm.functions.Function0;

/** Stand-in for kotlin.jvm.functions.Function0 under the name the files use; their lambdas name invoke execute. */
public interface TaskSupplier extends Function0 {
    default Object invoke() {
        return execute();
    }

    default Object execute() {
        return invoke();
    }
}
