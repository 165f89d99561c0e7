package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * Hands out the single value that lazyValue holds for initializer.
 */
public final class LazyValueHolder implements ValueHolder {

    public final Lazy lazyValue;

    public LazyValueHolder(final Function0 initializer) {
        this.lazyValue = LazyKt.lazy(initializer);
    }

    /**
     * locals is ignored; every call returns lazyValue's value.
     */
    @Override
    public final Object readValue(final PersistentCompositionLocalMap locals) {
        return this.lazyValue.getValue();
    }
}
