package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Stand-in for the DisposableEffect body of androidx.activity.compose's
 * rememberLauncherForActivityResult: registers the launcher and returns what unregisters it.
 * RentaNixScreens holds it as a ShutdownTask (Function1).
 */
public final class RegisterBlock implements ShutdownTask {
    private final ResultContract holder;
    private final ActivityRegistry registry;
    private final String key;
    private final EmptyMarker contract;
    private final StateHolder2 onResult;

    public RegisterBlock(ResultContract holder, ActivityRegistry registry, String key, EmptyMarker contract, StateHolder2 onResult, int kind) {
        this.holder = holder;
        this.registry = registry;
        this.key = key;
        this.contract = contract;
        this.onResult = onResult;
    }

    @Override
    public Object invoke(Object scope) {
        holder.registry = registry;
        holder.code = registry.register(key, contract, result -> ((Function1) onResult.getValue()).invoke(result));
        return (Function0<Unit>) () -> {
            registry.unregister(holder.code);
            return Unit.INSTANCE;
        };
    }
}
