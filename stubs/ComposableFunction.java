package unnamed;

/** Stand-in for the function type ComposableContent extends (Compose runtime's ComposableLambda supertype; a marker). */
public interface ComposableFunction {}
