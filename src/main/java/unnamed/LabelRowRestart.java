package unnamed;

import kotlin.Unit;

/**
 * Recomposition callback. Mode 0 redraws LabeledValueRow and any other mode redraws InfoRow, both
 * with the same name and tag.
 */
public final class LabelRowRestart implements SuspendFunction {
    public final int mode;
    public final String name;
    public final String tag;
    public final int flags;

    public LabelRowRestart(int flags, int mode, String name, String tag) {
        this.mode = mode;
        this.name = name;
        this.tag = tag;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object target, Object extra) {
        int opcode = this.mode;
        Unit result = Unit.INSTANCE;
        int typeHint = this.flags;
        String memberName = this.tag;
        String ownerName = this.name;
        Composer composer = (Composer) target;
        ((Integer) extra).getClass();
        switch (opcode) {
            case 0:
                // ORing in 1 sets the lowest changed-flag bit before updating, so flags 6 becomes
                // 7.
                ChatScreensKt.LabeledValueRow(ownerName, memberName, composer, ChangedFlags.updateChangedFlags(typeHint | 1));
                return result;
            default:
                ChatScreensKt.InfoRow(ownerName, memberName, composer, ChangedFlags.updateChangedFlags(typeHint | 1));
                return result;
        }
    }
}
