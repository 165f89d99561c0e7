package unnamed;

/** Stand-in for the unidentified node NodeElement2 delegates to: it holds its callback. */
public class DelegatingNode extends AnimationState2 {
    public ActionLambda callback;
}
