package unnamed;

/** Stand-in for the interface Subscribable extends (a marker). */
public interface Observable {}
