package unnamed;

/**
 * Hands out the single value that state holds for initializer.
 */
public final class LazyValueHolder implements pq1 {

    public final rh1 state;

    public LazyValueHolder(final j40 initializer) {
        this.state = new rh1(initializer);
    }

    /**
     * alphaProvider is ignored; every call returns state's value.
     */
    @Override
    public final Object a(final wy0 alphaProvider) {
        return this.state.getValue();
    }
}
