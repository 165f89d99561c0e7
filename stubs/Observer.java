package unnamed;

/** Stand-in for the observer interface EventListener extends (a marker). */
public interface Observer {}
