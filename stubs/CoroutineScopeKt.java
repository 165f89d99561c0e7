package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;

/** Stand-in for a facade of kotlinx.coroutines.CoroutineScopeKt; {@code createScope} is {@code CoroutineScope(context)}. */
public final class CoroutineScopeKt {
    private CoroutineScopeKt() {}

    public static CoroutineScope createScope(CoroutineContext context) {
        return kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(context);
    }

    public static String formatId(long id) {
        return "PointerId(value=" + id + ")";
    }
}
