package unnamed;

/** Stand-in for androidx.compose.foundation.ScrollState: value, maximum, viewport and content sizes, and whether it scrolls. */
public class MeasureState {
    public final AnimatableValue offset = new AnimatableValue();
    public final AnimatableValue target = new AnimatableValue();
    public final AnimatableValue constrainedSize = new AnimatableValue();
    public final AnimatableValue placeableSize = new AnimatableValue();
    public final MutableState animating = new StateHolder2(false);
}
