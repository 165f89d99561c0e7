package unnamed;

/**
 * Makes a node for each interaction source; implementers must define hashCode.
 */
public interface IndicationNodeFactory {
    DelegatableNode create(InteractionEmitter interactionSource);

    /**
     * Whoever overrides this must override equals to match, as Object's contract requires.
     */
    @Override
    int hashCode();
}
