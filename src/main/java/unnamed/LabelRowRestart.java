/*
 * Captures a row's label, value and flags so the composer can call the same row function again
 * with the same arguments.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;

/**
 * Recomposition callback. Mode 0 redraws LabeledValueRow and any other mode redraws InfoRow, both
 * with the same label and value.
 */
public final class LabelRowRestart implements Function2 {
    public final int mode;
    public final String label;
    public final String value;
    public final int flags;

    /**
     * Takes flags before mode, which differs from the field order.
     */
    public LabelRowRestart(int flags, int mode, String label, String value) {
        this.mode = mode;
        this.label = label;
        this.value = value;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object target, Object extra) {
        int mode = this.mode;
        Unit result = Unit.INSTANCE;
        int flags = this.flags;
        String value = this.value;
        String label = this.label;
        Composer composer = (Composer) target;
        ((Integer) extra).getClass();
        switch (mode) {
            case 0:
                // Bit 1 is ORed into the captured flags before they pass through
                // updateChangedFlags.
                ChatScreensKt.LabeledValueRow(label, value, composer, ErrorLogger.updateChangedFlags(flags | 1));
                return result;
            default:
                ChatScreensKt.InfoRow(label, value, composer, ErrorLogger.updateChangedFlags(flags | 1));
                return result;
        }
    }
}
