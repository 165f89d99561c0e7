package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Stand-in for the Function0 group whose kind 1 is the accessibility scroll-observation block; it does nothing. */
public final class ObservedScopeAction implements Function0 {
    public ObservedScopeAction(int kind, ScrollObservationScope scope, AndroidComposeViewAccessibilityDelegateCompat owner) {
    }

    @Override
    public Object invoke() {
        return Unit.INSTANCE;
    }
}
