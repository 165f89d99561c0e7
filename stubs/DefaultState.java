package unnamed;

/** Stand-in for a lambda class (DefaultStateHolder's shared instance; only its constructor is used), and for a default of foundation's ScrollableKt (the no-op scroll scope). */
public final class DefaultState {
    public DefaultState(int kind) {}

    public DefaultState() {}
}
