package unnamed;

import android.view.Gravity;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Stand-in for the ComposeUiNode setters and Alignment.Start, as ContactContent uses them. */
public final class ComposeNodes {
    public static final BiasAlignment start = new BiasAlignment(Gravity.START);
    public static final Function2<Object, Object, Unit> setPolicy = ComposeConstants.setMeasurePolicy;
    /**
     * Sets nothing on the node, whereas Compose's setter stores the composition locals.
     */
    public static final Function2<Object, Object, Unit> setLocals = ComposeConstants.setCompositionLocalMap;
    public static final Function2<Object, Object, Unit> setKeyHash = ComposeConstants.setCompositeKeyHash;
    public static final Function2<Object, Object, Unit> setModifier = ComposeConstants.setModifier;

    private ComposeNodes() {}
}
