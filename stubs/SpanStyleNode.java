package unnamed;

/** Stand-in for the Compose node SpanStyleNodeFactory makes: its style function and packed state. */
public final class SpanStyleNode extends AnimationState2 {
    public kotlin.jvm.functions.Function1 style;
    public long packedState;
}
