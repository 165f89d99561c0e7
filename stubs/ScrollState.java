package unnamed;

/** Stand-in for androidx.compose.animation.core.Animatable of a Float: its value is state a pass reads. */
public final class ScrollState {
    private final StateHolder2 value;

    public ScrollState(float initial) {
        this.value = new StateHolder2(initial);
    }

    public float getValue() {
        return (Float) value.getValue();
    }
}
