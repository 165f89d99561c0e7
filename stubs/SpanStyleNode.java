package unnamed;

/** Stand-in for the Compose node SpanStyleNodeFactory makes: its style function and packed state. */
public final class SpanStyleNode extends ModifierNodeBase {
    public kotlin.jvm.functions.Function1 style;
    public long packedState;
}
