/*
 * Acts as one two-argument function whose behaviour is chosen by caseIndex. Case 0 sends an
 * instant message. Cases 1 and 2 join items with comma separators. All remaining cases take a
 * Composer and an int and either emit a fixed icon or text label or skip to the group end. Each
 * call runs only the selected branch and keeps nothing between calls.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import com.rentanix.com.R;
import kotlin.Unit;

/**
 * One class serves many call sites, and the caseIndex passed to the constructor is the only thing
 * that differs between instances.
 */
public final class ComposableSwitch implements Function2 {
    /**
     * Never changes after construction. Values 0 through 28 each pick their own case; any other
     * value, negative or larger, falls through to the Sign Out label.
     */
    public final int caseIndex;

    public ComposableSwitch(int caseIndex) {
        this.caseIndex = caseIndex;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Used by the icon cases 7, 9 and 28 to size their icons.
        Sizes sizes = Sizes.DEFAULT;
        Unit unit = Unit.INSTANCE;
        // Every case except 1 and 2 returns the shared Unit instance, so callers get no
        // per-call result from those cases.
        switch (this.caseIndex) {
            // Sends obj2 as a message to the nickname in obj through the shared connection
            // manager. The third argument is always false from here.
            case 0:
                {
                    String toNick = (String) obj;
                    String message = (String) obj2;
                    ChatSessionManager.connectionManager.sendInstantMessage(toNick, message, false);
                    return unit;
                }
            // Builds one comma-separated string. An empty accumulator yields the label's own text;
            // otherwise ", " and the label are appended. For example, "" with A gives "A", and
            // then "A" with B gives "A, B".
            case 1:
                {
                    String joined = (String) obj;
                    Label label = (Label) obj2;
                    return joined.length() == 0
                            ? label.toString()
                            : new StringBuilder(joined).append(", ").append(label).toString();
                }
            // Appends to and returns the same builder rather than a new one. The separator is
            // added only once the builder holds more than one character, so a one-character prefix
            // gets no comma: "[" plus a gives "[a", then b gives "[a, b".
            case 2:
                {
                    StringBuilder builder = (StringBuilder) obj;
                    ListElement element = (ListElement) obj2;
                    if (builder.length() > 1) {
                        builder.append(", ");
                    }
                    return builder.append(element);
                }
            // Cases 3 and 4 draw nothing when execution is allowed; they only skip the group when
            // it is refused.
            case 3:
                {
                    Composer composer = (Composer) obj;
                    int changed = (Integer) obj2;
                    // Every composer case passes the low bit of changed, plus whether its low two
                    // bits differ from 2. For example, changed 2 gives (0, false), 3 gives (1,
                    // true), and 6 gives (0, false) because 6 & 3 is 2.
                    if (!composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                        // When execution is refused, this skip is the branch's only action;
                        // nothing is emitted.
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 4:
                {
                    Composer composer = (Composer) obj;
                    int changed = (Integer) obj2;
                    if (!composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            // Menu icon tinted with IconColors.tint. Case 12 is identical, so a change meant for
            // both must be made in both.
            case 5:
                {
                    Composer composer = (Composer) obj;
                    int changed = (Integer) obj2;
                    if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                        IconPainter.icon(MenuIcons.menuIcon(), "Menu", null, IconColors.tint, composer, 3120, 4);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            // Plain label: every style argument stays at its zero or null default, with masks 6
            // and 262142 like the other unstyled labels.
            case 6:
                {
                    Composer composer = (Composer) obj;
                    int changed = (Integer) obj2;
                    if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                        TextStyles.text("New IM", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            // Back icon from a drawable at size 28. Case 28 repeats it exactly, while case 10
            // draws a back icon from BackIcons instead.
            case 7:
                {
                    Composer composer = (Composer) obj;
                    int changed = (Integer) obj2;
                    if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                        CommandParser.Icon(StateFactory.rememberVectorPainter(R.drawable.aim2961_action_back_icon, composer), "Back", LayoutModifiers.size(sizes, 28.0F), null, null, 0.0F, composer,
                                440, 120);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            // Differs from the plain labels only by passing ChatScreensKt.subtitleColor, and it
            // uses masks 390 and 262138 instead of 6 and 262142.
            case 8:
                {
                    Composer composer = (Composer) obj;
                    int changed = (Integer) obj2;
                    if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                        TextStyles.text("Search Contacts", null, ChatScreensKt.subtitleColor, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 390, 0, 262138);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            // Search icon at size 20 with a null content description, unlike the back icons, which
            // pass "Back".
            case 9:
                {
                    Composer composer = (Composer) obj;
                    int changed = (Integer) obj2;
                    if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                        CommandParser.Icon(StateFactory.rememberVectorPainter(R.drawable.aim2961_icon_search, composer), null, LayoutModifiers.size(sizes, 20.0F), null, null, 0.0F, composer, 440,
                                120);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            // Back icon drawn through IconPainter, with the same tint and masks as the menu icons
            // in cases 5 and 12.
            case 10:
                {
                    Composer composer = (Composer) obj;
                    int changed = (Integer) obj2;
                    if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                        IconPainter.icon(BackIcons.backIcon(), "Back", null, IconColors.tint, composer, 3120, 4);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            // Plain "Add Contact"; case 21 shows the same text with the colored bold styling.
            case 11:
                {
                    Composer composer = (Composer) obj;
                    int changed = (Integer) obj2;
                    if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                        TextStyles.text("Add Contact", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            // Same menu icon, tint and masks as case 5.
            case 12:
                {
                    Composer composer = (Composer) obj;
                    int changed = (Integer) obj2;
                    if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                        IconPainter.icon(MenuIcons.menuIcon(), "Menu", null, IconColors.tint, composer, 3120, 4);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 13:
                {
                    Composer composer = (Composer) obj;
                    int changed = (Integer) obj2;
                    if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                        TextStyles.text("Clear Chat", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 14:
                {
                    Composer composer = (Composer) obj;
                    int changed = (Integer) obj2;
                    if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                        TextStyles.text("Leave Chat", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            // The trailing character is the single ellipsis character, not three separate dots.
            case 15:
                {
                    Composer composer = (Composer) obj;
                    int changed = (Integer) obj2;
                    if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                        TextStyles.text("Type a message\u2026", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 16:
                {
                    Composer composer = (Composer) obj;
                    int changed = (Integer) obj2;
                    if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                        TextStyles.text("Shared passphrase", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 17:
                {
                    Composer composer = (Composer) obj;
                    int changed = (Integer) obj2;
                    if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                        TextStyles.text("What's happening?", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            // Plain "Add Group"; case 19 shows the same text with the colored bold styling.
            case 18:
                {
                    Composer composer = (Composer) obj;
                    int changed = (Integer) obj2;
                    if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                        TextStyles.text("Add Group", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 19:
                {
                    Composer composer = (Composer) obj;
                    int changed = (Integer) obj2;
                    if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                        // The button-styled labels set a color and ButtonStyles.bold together,
                        // which is why they use the 1573254 and 262074 masks; keep these masks in
                        // sync with the arguments whenever those change.
                        TextStyles.text("Add Group", null, ChatScreensKt.onlineColor, 0L, ButtonStyles.bold, 0L, 0L, 0, false, 0, 0, null, composer, 1573254, 0, 262074);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 20:
                {
                    Composer composer = (Composer) obj;
                    int changed = (Integer) obj2;
                    if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                        TextStyles.text("Chat Rooms", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            // Styled counterpart of case 11, passing onlineColor and ButtonStyles.bold with the
            // same masks as case 19.
            case 21:
                {
                    Composer composer = (Composer) obj;
                    int changed = (Integer) obj2;
                    if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                        TextStyles.text("Add Contact", null, ChatScreensKt.onlineColor, 0L, ButtonStyles.bold, 0L, 0L, 0, false, 0, 0, null, composer, 1573254, 0, 262074);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            // Cases 22, 23, 25 and 26 share case 21's styling and masks and differ only in their
            // text.
            case 22:
                {
                    Composer composer = (Composer) obj;
                    int changed = (Integer) obj2;
                    if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                        TextStyles.text("Edit Contact", null, ChatScreensKt.onlineColor, 0L, ButtonStyles.bold, 0L, 0L, 0, false, 0, 0, null, composer, 1573254, 0,
                                262074);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 23:
                {
                    Composer composer = (Composer) obj;
                    int changed = (Integer) obj2;
                    if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                        TextStyles.text("Remove Contact", null, ChatScreensKt.onlineColor, 0L, ButtonStyles.bold, 0L, 0L, 0, false, 0, 0, null, composer, 1573254, 0,
                                262074);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            // Unstyled label, like cases 6, 11 and 13.
            case 24:
                {
                    Composer composer = (Composer) obj;
                    int changed = (Integer) obj2;
                    if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                        TextStyles.text("Refresh Contacts", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 25:
                {
                    Composer composer = (Composer) obj;
                    int changed = (Integer) obj2;
                    if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                        TextStyles.text("Set Status", null, ChatScreensKt.onlineColor, 0L, ButtonStyles.bold, 0L, 0L, 0, false, 0, 0, null, composer, 1573254, 0, 262074);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 26:
                {
                    Composer composer = (Composer) obj;
                    int changed = (Integer) obj2;
                    if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                        TextStyles.text("Chat Invitation", null, ChatScreensKt.onlineColor, 0L, ButtonStyles.bold, 0L, 0L, 0, false, 0, 0, null, composer, 1573254, 0,
                                262074);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 27:
                {
                    Composer composer = (Composer) obj;
                    int changed = (Integer) obj2;
                    if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                        TextStyles.text("Settings", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            // Exact duplicate of case 7.
            case 28:
                {
                    Composer composer = (Composer) obj;
                    int changed = (Integer) obj2;
                    if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                        CommandParser.Icon(StateFactory.rememberVectorPainter(R.drawable.aim2961_action_back_icon, composer), "Back", LayoutModifiers.size(sizes, 28.0F), null, null, 0.0F, composer,
                                440, 120);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            // Reached for index 29 and for any out-of-range index, all of which show Sign Out.
            default:
                {
                    Composer composer = (Composer) obj;
                    int changed = (Integer) obj2;
                    if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                        TextStyles.text("Sign Out", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
        }
    }
}
