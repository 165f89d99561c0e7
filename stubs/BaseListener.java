package unnamed;

/** Stand-in for the listener interface InteractionListener extends (a marker). */
public interface BaseListener {}
