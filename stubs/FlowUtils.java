package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

/** Stand-in for the facade of kotlinx.coroutines.flow's terminal {@code collect()}, called with an explicit continuation. */
public final class FlowUtils {
    private FlowUtils() {}

    /** {@code flow.collect()}; the second argument, an action this form keeps, is null. */
    public static Object collect(Object flow, Object unusedAction, Continuation continuation) {
        return FlowKt.collect((Flow) flow, continuation);
    }
}
