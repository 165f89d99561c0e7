package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class RecomposeAction implements Function2 {
    /**
     * The low bit is OR-ed in before forwarding so the callee is forced to recompose.
     */
    public final int flags;
    public final RecomposeHandler handler;
    public final int mode;
    public final RecomposeScope owner;

    public RecomposeAction(RecomposeScope recomposeScope, RecomposeHandler handler, int i, int i2) {
        this.mode = i2;
        this.owner = recomposeScope;
        this.handler = handler;
        this.flags = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int iE;
        int iE2;
        // Mode 0 draws a row; any other mode draws a column.
        int i = this.mode;
        Unit unit = Unit.INSTANCE;
        int i2 = this.flags;
        RecomposeHandler recomposeHandler = this.handler;
        RecomposeScope recomposeScope = this.owner;
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        switch (i) {
            case 0:
                iE2 = ErrorLogger.updateChangedFlags(i2 | 1);
                ComposeHelpers.drawRow(recomposeScope, recomposeHandler, composer, iE2);
                return unit;
            default:
                iE = ErrorLogger.updateChangedFlags(i2 | 1);
                NumberFormatUtils.drawColumn(recomposeScope, recomposeHandler, composer, iE);
                return unit;
        }
    }
}
