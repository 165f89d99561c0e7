package unnamed;

/** Stand-in for androidx.compose.runtime.MutableState under the name AnimationState and AnimatedFloatValue give it. */
public interface StateBox {
    Object getValue();
}
