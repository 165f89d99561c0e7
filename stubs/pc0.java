package unnamed;

import java.util.concurrent.CancellationException;

/** Stand-in for androidx.compose.foundation.lazy.layout.ItemFoundInScroll under its R8 name (item index, animation state). */
public final class pc0 extends CancellationException {
    public pc0(int index, AnimationState state) {
    }
}
