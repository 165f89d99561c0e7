package unnamed;

import kotlin.jvm.functions.Function0;

/** Stand-in for kotlin.jvm.functions.Function0, whose invoke an implementation may define as execute instead. */
public interface TaskSupplier extends Function0, ActionCallback {
    Object execute();

    default Object invoke() {
        return execute();
    }

    /** The same function under ActionCallback's name, as SettingsActions casts its SwitchFunction0. */
    default Object run() {
        return execute();
    }
}
