package unnamed;

import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Stand-in for the Compose members of ComposeConstants: alignments, the
 * ComposeUiNode setters (measure policy and modifier are shown on the node's LinearLayout;
 * locals and key hash are not kept) and OutlinedTextFieldDefaults.colors.
 */
public final class ComposeConstants {
    public static final BiasAlignment centerHorizontally = new BiasAlignment(Gravity.CENTER_HORIZONTAL);
    public static final BiasAlignment defaultAlignment = new BiasAlignment(Gravity.CENTER);
    public static final Function2<Object, Object, Unit> setMeasurePolicy = (node, policy) -> {
        ((LinearLayout) node).setOrientation(((MeasurePolicy) policy).orientation);
        ((LinearLayout) node).setGravity(((MeasurePolicy) policy).gravity);
        return Unit.INSTANCE;
    };
    public static final Function2<Object, Object, Unit> setCompositionLocalMap = (node, locals) -> Unit.INSTANCE;
    public static final Function2<Object, Object, Unit> setCompositeKeyHash = (node, hash) -> Unit.INSTANCE;
    public static final Function2<Object, Object, Unit> setModifier = (node, modifier) -> {
        Modifier.apply((Modifier) modifier, (View) node, true);
        return Unit.INSTANCE;
    };

    private ComposeConstants() {}

    /** {@code OutlinedTextFieldDefaults.colors(...)}: the views show the focused text colour and the two border colours. */
    public static TextFieldColors textFieldColors(long focusedTextColor, long unfocusedTextColor, long focusedContainerColor,
            long unfocusedContainerColor, long cursorColor, long focusedBorderColor, long unfocusedBorderColor,
            Composer composer, int defaults) {
        return new TextFieldColors(focusedTextColor, focusedBorderColor, unfocusedBorderColor);
    }
}
