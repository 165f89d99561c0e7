package unnamed;

/** Stand-in for the unidentified interface Subscribable extends (a marker). */
public interface Observable {}
