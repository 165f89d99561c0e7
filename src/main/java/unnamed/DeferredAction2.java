/*
 * A no-argument action on a composer, picked by kind: kind 0 calls update(null, null) and returns
 * Unit, and any other kind returns the composer's current value.
 */
package unnamed;

import kotlin.Unit;

public final class DeferredAction2 implements Producer {
    public final int kind;
    public final ComposerHandle target;

    /**
     * The owner argument is not stored, and kind is fixed at 0.
     */
    public DeferredAction2(ComposerHandle composer, NodeOwner owner) {
        this.kind = 0;
        this.target = composer;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.target.update(null, null);
                return Unit.INSTANCE;
            case 1:
                return this.target.current();
            default:
                return this.target.current();
        }
    }

    public DeferredAction2(int kind, ComposerHandle composer) {
        this.kind = kind;
        this.target = composer;
    }
}
