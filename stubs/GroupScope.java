package unnamed;

/** Stand-in for the scope NodeWrapper.wrap receives (a marker). */
public interface GroupScope {}
