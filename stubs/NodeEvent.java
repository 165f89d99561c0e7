package unnamed;

/** Stand-in for the event type ForwardingHandler forwards (no members are used). */
public final class NodeEvent {
}
