package unnamed;

/** Stand-in for the unidentified observer interface EventListener extends (a marker). */
public interface Observer {}
