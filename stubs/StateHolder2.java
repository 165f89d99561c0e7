package unnamed;

import java.util.Objects;

/**
 * Stand-in for androidx.compose.runtime.MutableState (SnapshotMutableStateImpl), behind each of
 * the state interfaces it implements. A write of a different value, to a state that a
 * composition pass has read, schedules a pass of every root on the main looper.
 */
public final class StateHolder2 implements MutableState, MutableStateHolder, StateSource, ValueState, StateReader, StateBox {
    private volatile Object value;
    private volatile boolean read;

    public StateHolder2(Object value) {
        this.value = value;
    }

    @Override
    public Object getValue() {
        if (ComposeView.composing) {
            read = true;
        }
        return value;
    }

    @Override
    public void setValue(Object value) {
        if (!Objects.equals(this.value, value)) {
            this.value = value;
            if (read) {
                ComposeView.invalidateAll();
            }
        }
    }
}
