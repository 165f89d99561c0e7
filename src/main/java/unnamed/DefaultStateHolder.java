/*
 * Abstract node base exposing one shared DefaultState, built once with argument 27.
 */
package unnamed;

public abstract class DefaultStateHolder extends ModifierNodeBase implements StateMarker {
    public static final DefaultState DEFAULT_INSTANCE = new DefaultState(27);
}
