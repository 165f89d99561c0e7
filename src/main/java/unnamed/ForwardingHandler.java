/*
 * Passes each accepted NodeEvent to delegate.handle, so delegate must be set before the first
 * accept call.
 */
package unnamed;

public final class ForwardingHandler extends ModifierNodeBase implements StateListener {
    public ShutdownTask delegate;

    @Override
    public final void accept(NodeEvent event) {
        this.delegate.handle(event);
    }
}
