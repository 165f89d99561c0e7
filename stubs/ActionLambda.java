package unnamed;

/** Stand-in for a lambda class made with a kind and a captured value (no bodies are run here). */
public final class ActionLambda {
    public ActionLambda(int kind, Object captured) {
    }
}
