package unnamed;

/** Stand-in for the animation scope TransitionState is built from, under its R8 name. */
public interface v4 {}
