package unnamed;

/** Stand-in for the node NodeElement2 delegates to: it holds its callback. */
public class DelegatingNode extends ModifierNode {
    /** The first node it delegates to (ActionTask 19). */
    public ModifierNode delegate;
    public ActionLambda callback;
}
