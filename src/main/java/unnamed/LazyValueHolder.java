package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * Hands out the single value that state holds for initializer.
 */
public final class LazyValueHolder implements pq1 {

    public final Lazy state;

    public LazyValueHolder(final Function0 initializer) {
        this.state = LazyKt.lazy(initializer);
    }

    /**
     * alphaProvider is ignored; every call returns state's value.
     */
    @Override
    public final Object a(final wy0 alphaProvider) {
        return this.state.getValue();
    }
}
