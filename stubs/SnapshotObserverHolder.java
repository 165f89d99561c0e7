package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** Stand-in for androidx.compose.ui.node.OwnerSnapshotObserver and its SnapshotStateObserver (observer is itself): observeReads runs the block. */
public final class SnapshotObserverHolder {
    public final SnapshotObserverHolder observer = this;

    public void observeReads(Object scope, Function1 onValueChanged, Function0 block) {
        block.invoke();
    }
}
