package unnamed;

import java.util.concurrent.CancellationException;

/** Stand-in for androidx.compose.ui.input.pointer.PointerEventTimeoutCancellationException. */
public final class v01 extends CancellationException {
    public v01(long time) {
        super("Timed out waiting for " + time + " ms");
    }
}
