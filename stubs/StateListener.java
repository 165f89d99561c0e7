package unnamed;

/** Stand-in for the listener interface ForwardingHandler implements. */
public interface StateListener {
    void accept(NodeEvent event);
}
