package unnamed;

/** Stand-in for the library interface AsyncSource extends (a marker). */
public interface BaseSource {}
