package unnamed;

/** Stand-in for the unidentified library interface AsyncSource extends (a marker). */
public interface BaseSource {}
