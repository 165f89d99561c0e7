package unnamed;

import kotlin.Unit;

/**
 * The PIN field's onValueChange (variant 17): the typed text becomes the PIN and clears the error.
 */
public final class PinValueChange implements ShutdownTask {
    public final int variant;
    public final StateHolder2 pinState;
    public final StateHolder2 errorState;

    public PinValueChange(int variant, StateHolder2 pinState, StateHolder2 errorState) {
        this.variant = variant;
        this.pinState = pinState;
        this.errorState = errorState;
    }

    @Override
    public final Object invoke(Object value) {
        // value must be a String; any other type throws ClassCastException.
        this.pinState.setValue((String) value);
        // Every edit clears the error, even one that leaves the PIN text unchanged.
        this.errorState.setValue("");
        return Unit.INSTANCE;
    }
}
