package unnamed;

import kotlin.ResultKt;

/** Stand-in for an R8 facade of static functions; these members are kotlin.ResultKt's. */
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
}
