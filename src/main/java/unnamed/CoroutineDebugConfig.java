/*
 * Runs a static initializer that looks up the canonical names of BaseContinuationImpl and of this
 * class, using a fixed name for either lookup that throws, and then sets debugMode to 0.
 */
package unnamed;

import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.jvm.internal.BaseContinuationImpl;
import kotlin.Result.Failure;

public abstract class CoroutineDebugConfig
{
    public static final int debugMode;

    static {
        final Throwable e = new Exception();
        final String simpleName = BuildersKt.class.getSimpleName();
        // Element 0 of a freshly created exception's stack trace is the frame that created it, so
        // the file name and line number come from this static initializer.
        StackTraceElement stackTraceElement = e.getStackTrace()[0];
        new StackTraceElement("_COROUTINE.".concat(simpleName), "_", stackTraceElement.getFileName(), stackTraceElement.getLineNumber());

        Object canonicalName;
        try
        {
            canonicalName = BaseContinuationImpl.class.getCanonicalName();
        }
        catch (final Throwable t)
        {
            canonicalName = new Failure(t);
        }
        // A failed lookup is held in a Failure; when getThrowable reports it, the fixed class name is used
        // instead.
        final String baseContinuationImplClassName = (String) (ResultUtils.getThrowable(canonicalName) != null
                ? "kotlin.coroutines.jvm.internal.BaseContinuationImpl" : canonicalName);

        Object ownCanonicalName;
        try
        {
            ownCanonicalName = CoroutineDebugConfig.class.getCanonicalName();
        }
        catch (final Throwable t)
        {
            ownCanonicalName = new Failure(t);
        }
        // Same fallback as for BaseContinuationImpl, but with a different fixed name when this
        // class's lookup throws.
        final String stackTraceRecoveryClassName = (String) (ResultUtils.getThrowable(ownCanonicalName) != null
                ? "kotlinx.coroutines.internal.StackTraceRecoveryKt" : ownCanonicalName);

        // As a static final field, debugMode is assigned exactly once, here, and is always 0.
        debugMode = 0;
    }
}
