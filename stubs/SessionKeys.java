package unnamed;

/** Stand-in for the unidentified tracker NodeWrapper.wrap receives (a marker). */
public interface SessionKeys {}
