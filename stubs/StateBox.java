package unnamed;

/** Stand-in for androidx.compose.runtime.MutableState, as AnimationState and AnimatedFloatValue use it. */
public interface StateBox {
    Object getValue();
}
