package unnamed;

/** Stand-in for the node interface DefaultStateHolder implements (a marker). */
public interface StateMarker {}
