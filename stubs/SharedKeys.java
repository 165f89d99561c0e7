package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.CoroutineContext;

/** Stand-in for keys; this member is kotlin.coroutines.ContinuationInterceptor.Key. */
public final class SharedKeys {
    public static final CoroutineContext.Key INTERCEPTOR = ContinuationInterceptor.Key;

    private SharedKeys() {}

    public static final BiasAlignment DEFAULT_ALIGNMENT = new BiasAlignment(android.view.Gravity.TOP | android.view.Gravity.START);
    public static final Function2 SET_MEASURE_POLICY = ComposeConstants.setMeasurePolicy::invoke;
    public static final Function2 SET_LOCALS = ComposeConstants.setCompositionLocalMap::invoke;
    public static final Function2 SET_KEY_HASH = ComposeConstants.setCompositeKeyHash::invoke;
    public static final Function2 SET_MODIFIER = ComposeConstants.setModifier::invoke;
}
