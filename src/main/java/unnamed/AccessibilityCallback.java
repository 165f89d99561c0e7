/*
 * Forwards accessibility work for its owning delegate, with the behaviour picked by kind. Kind 0
 * passes an accessibility event up to the parent of the owner's view. Any other kind re-observes
 * snapshot reads for a scroll observation scope, but only while that scope is still registered.
 * The owner's scopeCallback is passed to observeReads as the change callback.
 */
package unnamed;

import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import kotlin.Unit;

public final class AccessibilityCallback implements ShutdownTask {
    public final int kind;
    public final AndroidComposeViewAccessibilityDelegateCompat owner;

    public AccessibilityCallback(AndroidComposeViewAccessibilityDelegateCompat accessibilityOwner, int kind) {
        this.kind = kind;
        this.owner = accessibilityOwner;
    }

    @Override
    public final Object invoke(Object value) {
        AndroidComposeViewAccessibilityDelegateCompat accessibilityOwner = this.owner;
        // Kind 0 returns the Boolean from requestSendAccessibilityEvent; every other kind returns
        // Unit.
        switch (this.kind) {
            case 0: {
                AccessibilityEvent accessibilityEvent = (AccessibilityEvent) value;
                View view = accessibilityOwner.view;
                return view.getParent().requestSendAccessibilityEvent(view, accessibilityEvent);
            }
            default: {
                ScrollObservationScope trackedScope = (ScrollObservationScope) value;
                // A scope that has left its registry is skipped, so no new read observation starts
                // for it.
                if (trackedScope.registry.contains(trackedScope)) {
                    SnapshotObserverHolder snapshotObserver = accessibilityOwner.view.getSnapshotObserver();
                    AccessibilityCallback accessibilityCallback = accessibilityOwner.scopeCallback;
                    ObservedScopeAction action = new ObservedScopeAction(1, trackedScope, accessibilityOwner);
                    snapshotObserver.observer.observeReads(trackedScope, accessibilityCallback, action);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
