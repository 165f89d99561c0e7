package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Stand-in for the suspend lambda kotlinx.coroutines' transformLatest launches per value (it keeps what it captures). */
public final class ci implements Function2 {
    public final fi collector;
    public final ActionInvoker transform;
    public final Object value;
    public final Object completion;

    public ci(fi collector, ActionInvoker transform, Object value, Object completion) {
        this.collector = collector;
        this.transform = transform;
        this.value = value;
        this.completion = completion;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return Unit.INSTANCE;
    }
}
