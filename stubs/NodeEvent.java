package unnamed;

/** Stand-in for the unidentified event type ForwardingHandler forwards (no members are used). */
public final class NodeEvent {
}
