package unnamed;

/** Stand-in for the unidentified listener interface InteractionListener extends (a marker). */
public interface BaseListener {}
