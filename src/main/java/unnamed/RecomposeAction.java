/*
 * A composition-restart callback: given a Composer and an Integer, it redraws either a row through
 * ComposeHelpers.drawRow (mode 0) or a column through NumberFormatUtils.drawColumn (any other
 * mode). Both calls receive the same scope and handler, with the stored flags plus bit 1 passed
 * through ErrorLogger.updateChangedFlags. The Integer argument is only cast, and its value is not
 * used.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class RecomposeAction implements Function2 {
    public final int flags;
    public final RecomposeHandler handler;
    public final int mode;
    public final RecomposeScope owner;

    public RecomposeAction(RecomposeScope recomposeScope, RecomposeHandler handler, int flags, int mode) {
        this.mode = mode;
        this.owner = recomposeScope;
        this.handler = handler;
        this.flags = flags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int columnFlags;
        int rowFlags;
        int mode = this.mode;
        Unit unit = Unit.INSTANCE;
        int flags = this.flags;
        RecomposeHandler recomposeHandler = this.handler;
        RecomposeScope recomposeScope = this.owner;
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        switch (mode) {
            case 0:
                // Setting bit 1 of the saved flags before updateChangedFlags is identical in both
                // branches; only the drawing function differs.
                rowFlags = ErrorLogger.updateChangedFlags(flags | 1);
                ComposeHelpers.drawRow(recomposeScope, recomposeHandler, composer, rowFlags);
                return unit;
            default:
                columnFlags = ErrorLogger.updateChangedFlags(flags | 1);
                NumberFormatUtils.drawColumn(recomposeScope, recomposeHandler, composer, columnFlags);
                return unit;
        }
    }
}
