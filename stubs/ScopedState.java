package unnamed;

/** Stand-in for the state TransitionState builds from its scope (only its constructor is used). */
public final class ScopedState {
    public ScopedState(v4 scope) {}
}
