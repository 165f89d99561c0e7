package unnamed;

/** Stand-in for CoroutineContextKt's drawing member: a brush shader for a draw scope. */
public final class CoroutineContextKt {
    private CoroutineContextKt() {}

    public static BrushShader createShader(ContentDrawScope scope, float range) {
        return new BrushShader();
    }
}
