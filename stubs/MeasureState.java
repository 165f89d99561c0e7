package unnamed;

/** Stand-in for androidx.compose.foundation.ScrollState: value, maximum, viewport and content sizes, and whether it scrolls. */
public class MeasureState {
    public final MutableIntState offset = new MutableIntState();
    public final MutableIntState target = new MutableIntState();
    public final MutableIntState constrainedSize = new MutableIntState();
    public final MutableIntState placeableSize = new MutableIntState();
    public final MutableState animating = new StateHolder2(false);
}
