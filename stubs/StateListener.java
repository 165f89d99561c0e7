package unnamed;

/** Stand-in for the unidentified listener interface ForwardingHandler implements. */
public interface StateListener {
    void accept(NodeEvent event);
}
