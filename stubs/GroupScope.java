package unnamed;

/** Stand-in for the unidentified scope NodeWrapper.wrap receives (a marker). */
public interface GroupScope {}
