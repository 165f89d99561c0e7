/*
 * Each invocation calls owner.finish() and returns Unit. Both switch branches do the same thing,
 * so caseIndex does not change the behaviour.
 */
package unnamed;

import kotlin.Unit;

public final class DeferredAction implements Producer {
    public final int caseIndex;
    public final TaskOwner owner;

    public DeferredAction(TaskOwner owner, int caseIndex) {
        this.caseIndex = caseIndex;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        int caseIndex = this.caseIndex;
        Unit unit = Unit.INSTANCE;
        TaskOwner owner = this.owner;
        switch (caseIndex) {
            case 0:
                owner.finish();
                return unit;
            default:
                owner.finish();
                return unit;
        }
    }

    /**
     * Runs invoke for its side effect and drops the Unit result.
     */
    public final void perform() {
        invoke();
    }
}
