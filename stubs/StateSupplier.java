package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;

/** Stand-in for the lambda class of SavedStateOwner's providers (28: save, 29: attach); the stand-in saves nothing. */
public final class StateSupplier implements Function0 {
    public StateSupplier(int kind, RegistryHolder owner) {}

    @Override
    public Object invoke() {
        return Unit.INSTANCE;
    }
}
