package unnamed;

import kotlin.jvm.functions.Function0;

/** Stand-in for kotlin.jvm.functions.Function0 under the name the files use; their lambdas name invoke execute. */
public interface TaskSupplier extends Function0 {
    Object execute();

    default Object invoke() {
        return execute();
    }
}
