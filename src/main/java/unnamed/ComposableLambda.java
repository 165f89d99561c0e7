/*
 * A two-argument function that renders one of three composables, picked by kind, from a composer
 * and a changed-flags integer. Kinds 0 and 1 render the stored modifier through LayoutComposables
 * or ContentComposables. Any other kind renders one item of lazy interval content, chosen by its
 * global index.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;
import kotlin.Unit;
import kotlin.ResultKt;

public final class ComposableLambda implements Function2 {
    /**
     * Kinds 0 and 1 treat this as changed flags; the item kind treats it as the global item index.
     */
    public final int changed;
    public final int kind;
    public final Object receiver;

    /**
     * The mask argument is not read, and kind is fixed at 0.
     */
    public ComposableLambda(UiModifier modifier, int mask, int changed) {
        this.kind = 0;
        this.receiver = modifier;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        UiModifier modifier;
        Unit unit = Unit.INSTANCE;
        int changed = this.changed;
        Object receiver = this.receiver;
        switch (this.kind) {
            case 0:
                modifier = (UiModifier) receiver;
                ComposerHandle composer = (ComposerHandle) obj;
                ((Integer) obj2).intValue();
                // Kind 0 updates the constant 1 and passes the stored value as a separate last
                // argument, whereas kind 1 ORs 1 into the stored value before updating it.
                LayoutComposables.render(modifier, composer, ErrorLogger.updateChangedFlags(1), changed);
                break;
            case 1:
                modifier = (UiModifier) receiver;
                ComposerHandle composer2 = (ComposerHandle) obj;
                ((Integer) obj2).intValue();
                ContentComposables.render(modifier, composer2, ErrorLogger.updateChangedFlags(changed | 1));
                break;
            default:
                LazyLayoutIntervalContent itemProvider = (LazyLayoutIntervalContent) receiver;
                ComposerHandle composer3 = (ComposerHandle) obj;
                int intValue = (Integer) obj2;
                // When shouldExecute returns false the item body is not run and the composer skips
                // instead.
                if (composer3.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    Interval interval = itemProvider.intervals.content.find(changed);
                    // The interval is found by global index and the item gets an index relative to
                    // the interval start, e.g. index 7 in an interval starting at 5 gives local
                    // index 2.
                    int localIndex = changed - interval.startIndex;
                    ((Function4) interval.value.itemContent).invoke(itemProvider.scope, localIndex, composer3, 0);
                    break;
                } else {
                    composer3.skip();
                    break;
                }
        }
        return unit;
    }

    public ComposableLambda(int changed, int kind, Object receiver) {
        this.kind = kind;
        this.receiver = receiver;
        this.changed = changed;
    }
}
