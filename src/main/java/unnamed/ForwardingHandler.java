package unnamed;

public final class ForwardingHandler extends AnimationState2 implements StateListener {
    public ShutdownTask delegate;

    @Override
    public final void accept(NodeEvent event) {
        this.delegate.handle(event);
    }
}
