package unnamed;

/** Stand-in for an R8 lambda group (DefaultStateHolder's shared instance; only its constructor is used). */
public final class DefaultState {
    public DefaultState(int kind) {}
}
