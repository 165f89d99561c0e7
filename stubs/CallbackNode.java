package unnamed;

/** Stand-in for the Compose node NodeElement makes: it holds the callback. */
public final class CallbackNode extends UiNode {
    public NodeCallback callback;
}
