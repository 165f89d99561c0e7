package unnamed;

import android.os.Build;

import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;

public abstract class ExecutorHelper {
    public static final StaticProvidableCompositionLocal executorLocal;

    static {
        final d2 factory = new d2(13);
        executorLocal = new StaticProvidableCompositionLocal(factory, 1);
    }

    /**
     * Submits fe work only when composer supplies an executor and shouldUseExecutor accepts the
     * length of text.text; otherwise nothing is scheduled.
     */
    public static final void scheduleWork(final AnnotatedString text, final TextStyle style, final FontFamilyResolver resolver, final List list, final boolean flag, r50 composer) {
        final Executor executor = (Executor)composer.consume(ExecutorHelper.executorLocal);
        if (executor != null && shouldUseExecutor(text.text.length())) {
            // Each branch pairs a startReplaceGroup call with its own key with one endReplaceGroup(false), so the two calls stay
            // balanced on either path.
            composer.startReplaceGroup(315439796);
            final LayoutDirection direction = (LayoutDirection)composer.consume(UiCompositionLocals.localLayoutDirection);
            final Density density = (Density)composer.consume(UiCompositionLocals.localDensity);
            try {
                executor.execute(new fe(style, direction, list, text, density, resolver, flag));
            }
            catch (final RejectedExecutionException ex) {}
            // A rejected task is dropped with no retry; endReplaceGroup(false) still runs.
            composer.endReplaceGroup(false);
        }
        else {
            composer.startReplaceGroup(317137883);
            composer.endReplaceGroup(false);
        }
    }

    /**
     * Filled on the first call that passes the SDK and length checks; there is no locking, so
     * concurrent first calls may each compute it.
     */
    public static Boolean cachedMultiCore;

    // Only on API 28+, for texts of 8 to 999 characters, on devices with at least four cores.
    public static final boolean shouldUseExecutor(final int length) {
        final int sdkInt = Build.VERSION.SDK_INT;
        boolean result = false;
        if (sdkInt >= 28 && length >= 8 && length < 1000) {
            final Boolean cachedMultiCore = ExecutorHelper.cachedMultiCore;
            if (cachedMultiCore != null) {
                return cachedMultiCore;
            }
            final boolean multiCore = Runtime.getRuntime().availableProcessors() >= 4;
            ExecutorHelper.cachedMultiCore = multiCore;
            result = multiCore;
        }
        return result;
    }
}
