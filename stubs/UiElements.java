/*
 * Button and TextButton both go to ComposeUtils.button, with TextButton passing no elevation or
 * border; materialize and background only add modifier elements.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

/** Stand-in for the Compose members of UiElements: Button, TextButton and materializeModifier. */
public final class UiElements {
    private UiElements() {}

    public static UiModifier materialize(Composer composer, Modifier modifier) {
        return modifier.with(null, 0L);
    }

    public static void button(Function0 onClick, Modifier modifier, boolean enabled, Object shape, ButtonColors colors,
            Object elevation, Object border, Object contentPadding, Function3 content, Composer composer, int changed, int defaults) {
        ComposeUtils.button(onClick, modifier, enabled, shape, colors, elevation, border, contentPadding, content, composer, changed, defaults);
    }

    /** TextButton: a Button as ComposeUtils.button makes it, in the text colours. */
    public static void textButton(Function0 onClick, Modifier modifier, boolean enabled, Object shape, ButtonColors colors,
            Object contentPadding, Function3 content, Composer composer, int changed, int defaults) {
        ComposeUtils.button(onClick, modifier, enabled, shape, colors, null, null, contentPadding, content, composer, changed, defaults);
    }

    public static final OutlineShape rectangle = new OutlineShape() {};

    /**
     * The shape is ignored here, while Compose's background paints inside that shape.
     */
    public static UiModifier background(Modifier modifier, long color, OutlineShape shape) {
        return modifier.with("background", color);
    }
}
