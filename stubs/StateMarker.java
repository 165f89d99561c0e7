package unnamed;

/** Stand-in for the unidentified node interface DefaultStateHolder implements (a marker). */
public interface StateMarker {}
