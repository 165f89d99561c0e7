package unnamed;

/** Stand-in for the animation scope TransitionState is built from. */
public interface v4 {}
