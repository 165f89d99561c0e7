package unnamed;

public final class StateHolder {
    public final TimeProvider clock;
    public StateSource source;

    public StateHolder(StateSource source) {
        TimeProvider c = TimeProviders.DEFAULT;
        this.source = source;
        this.clock = c;
    }
}
