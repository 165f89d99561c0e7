/*
 * Captures the arguments of a switch-button call so that it can be rerun with a composer. invoke
 * passes the same action, modifier, enabled flag, colors, shape and text style to switchButton or
 * switchButtonRow, chosen by the constructor that built the object. The second invoke argument is
 * ignored, and every call returns Unit.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class SwitchButtonRestart implements Function2 {
    public final int caseIndex;
    public final Producer action;
    public final Modifier modifier;
    public final boolean enabled;
    public final ControlColors colors;
    public final ButtonShape shape;
    public final TextStyleHolder textStyle;
    /**
     * Stored as given; the low bit is set only when the value is passed along in invoke.
     */
    public final int changedFlags;

    /**
     * Selects case 0, switchButton. It differs from the other constructor only in taking the
     * action before the modifier, so swapping those two arguments selects the row variant instead.
     */
    public SwitchButtonRestart(Producer action, Modifier modifier, boolean enabled, ControlColors colors, ButtonShape shape, TextStyleHolder textStyle, int changedFlags) {
        this.caseIndex = 0;
        this.action = action;
        this.modifier = modifier;
        this.enabled = enabled;
        this.colors = colors;
        this.shape = shape;
        this.textStyle = textStyle;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        int caseIndex = this.caseIndex;
        Unit unit = Unit.INSTANCE;
        int changedFlags = this.changedFlags;
        switch (caseIndex) {
            case 0:
                {
                    Composer composer = (Composer) p1;
                    // changedFlags | 1 sets the low bit before ErrorLogger.updateChangedFlags; for
                    // example, 4 becomes 5, while 5 stays 5.
                    SwitchButtons.switchButton(ErrorLogger.updateChangedFlags(changedFlags | 1), this.textStyle, this.action, composer, this.colors, this.modifier, this.shape, this.enabled);
                    return unit;
                }
            default:
                {
                    Composer composer = (Composer) p1;
                    SwitchButtons.switchButtonRow(ErrorLogger.updateChangedFlags(changedFlags | 1), this.textStyle, this.action, composer, this.colors, this.modifier, this.shape, this.enabled);
                    return unit;
                }
        }
    }

    /**
     * Selects case 1, switchButtonRow. It stores the same fields; only their order in the
     * signature differs.
     */
    public SwitchButtonRestart(Modifier modifier, Producer action, boolean enabled, ButtonShape shape, ControlColors colors, TextStyleHolder textStyle, int changedFlags) {
        this.caseIndex = 1;
        this.modifier = modifier;
        this.action = action;
        this.enabled = enabled;
        this.shape = shape;
        this.colors = colors;
        this.textStyle = textStyle;
        this.changedFlags = changedFlags;
    }
}
