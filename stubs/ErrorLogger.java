package unnamed;

import kotlin.ResultKt;

/** Stand-in for static functions; these members are kotlin.ResultKt's; the Compose members come after. */
public final class ErrorLogger {
    private ErrorLogger() {}

    public static void throwOnFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }

    public static void checkResult(Object result) {
        ResultKt.throwOnFailure(result);
    }

    public static Object failure(Throwable exception) {
        return ResultKt.createFailure(exception);
    }

    public static boolean isKeyCode(int keyCode, android.view.KeyEvent event) {
        return event.getKeyCode() == keyCode;
    }

    /** {@code updateChangedFlags(flags)}: every pass runs from the root, so the flags pass through. */
    public static int updateChangedFlags(int flags) {
        return flags;
    }

    public static int message(int flags) {
        return updateChangedFlags(flags);
    }

    public static void report(ScopeOwner scope, ActionHandler handler, Composer composer, int changed) {}
}
