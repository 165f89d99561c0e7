package unnamed;

/** Stand-in for the unidentified event type EventListener receives (a marker). */
public interface BusEvent {}
