/*
 * Pairs a replaceable StateSource with a clock fixed to TimeProviders.DEFAULT at construction.
 */
package unnamed;

public final class StateHolder {
    public final TimeProvider clock;
    public StateSource source;

    public StateHolder(StateSource source) {
        this.source = source;
        this.clock = TimeProviders.DEFAULT;
    }
}
