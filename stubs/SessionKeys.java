package unnamed;

/** Stand-in for the tracker NodeWrapper.wrap receives (a marker). */
public interface SessionKeys {}
