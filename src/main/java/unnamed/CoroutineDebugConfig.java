package unnamed;

/**
 * Only a static initializer; debugMode ends up 0 whatever the class-name lookups return.
 */
public abstract class CoroutineDebugConfig
{
    public static final int debugMode;

    static {
        final Throwable e = new Exception();
        final String simpleName = ov1.class.getSimpleName();
        StackTraceElement stackTraceElement = e.getStackTrace()[0];
        new StackTraceElement("_COROUTINE.".concat(simpleName), "_", stackTraceElement.getFileName(), stackTraceElement.getLineNumber());

        Object canonicalName;
        try
        {
            canonicalName = pd.class.getCanonicalName();
        }
        catch (final Throwable t)
        {
            canonicalName = new c51(t);
        }
        // A failed lookup is held in a c51; when d51.a reports it, the fixed class name is used
        // instead.
        final String baseContinuationImplClassName = (String) (d51.a(canonicalName) != null
                ? "kotlin.coroutines.jvm.internal.BaseContinuationImpl" : canonicalName);

        Object ownCanonicalName;
        try
        {
            ownCanonicalName = CoroutineDebugConfig.class.getCanonicalName();
        }
        catch (final Throwable t)
        {
            ownCanonicalName = new c51(t);
        }
        final String stackTraceRecoveryClassName = (String) (d51.a(ownCanonicalName) != null
                ? "kotlinx.coroutines.internal.StackTraceRecoveryKt" : ownCanonicalName);

        // Set unconditionally, so no lookup result changes it.
        debugMode = 0;
    }
}
