// Stand-in for androidx.compose.ui.input.pointer.PointerEventTimeoutCancellationException.
package unnamed;

import java.util.concurrent.CancellationException;

public final class v01 extends CancellationException {
    public v01(long time) {
        super("Timed out waiting for " + time + " ms");
    }
}
