package unnamed;

import java.util.concurrent.CancellationException;

/** Stand-in for androidx.compose.foundation.lazy.layout.ItemFoundInScroll (item index, animation state). */
public final class ItemFoundInScroll extends CancellationException {
    /**
     * Both arguments are dropped in this stub, unlike Compose, which keeps them as properties.
     */
    public ItemFoundInScroll(int index, AnimationState state) {
    }
}
