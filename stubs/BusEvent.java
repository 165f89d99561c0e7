package unnamed;

/** Stand-in for the event type EventListener receives (a marker). */
public interface BusEvent {}
