package unnamed;

import android.util.Pair;
import java.util.concurrent.atomic.AtomicInteger;

/** Stand-in for androidx.compose.ui.node.LayoutNode.LayoutState (Measuring) and the scroll value and maximum FloatSupplier reads through it. */
public interface LayoutState {
    LayoutState Measuring = new LayoutState() {};
    Pair<AtomicInteger, AtomicInteger> state = Pair.create(new AtomicInteger(), new AtomicInteger());
}
