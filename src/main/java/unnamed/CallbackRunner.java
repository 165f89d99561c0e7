package unnamed;

import kotlin.Unit;

public final class CallbackRunner implements Action0 {
    public final int mode;
    public final DialogListener event;

    public CallbackRunner(DialogListener listener, int mode) {
        this.mode = mode;
        this.event = listener;
    }

    @Override
    public final Object invoke() {
        int mode = this.mode;
        Unit chatState = ChatState.INSTANCE;
        DialogListener listener = this.event;
        // Mode 0 confirms; every other mode cancels.
        switch (mode) {
            case 0:
                listener.onConfirm();
                return chatState;
            default:
                listener.onCancel();
                return chatState;
        }
    }
}
