/*
 * Zero-argument function that calls one of a dialog listener's two handlers and returns Unit.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class CallbackRunner implements Function0 {
    public final int mode;
    public final DialogListener listener;

    public CallbackRunner(DialogListener listener, int mode) {
        this.mode = mode;
        this.listener = listener;
    }

    @Override
    public final Object invoke() {
        int mode = this.mode;
        Unit unit = Unit.INSTANCE;
        DialogListener listener = this.listener;
        // Mode 0 calls onConfirm; every other mode, including negative values, calls onCancel.
        switch (mode) {
            case 0:
                listener.onConfirm();
                return unit;
            default:
                listener.onCancel();
                return unit;
        }
    }
}
