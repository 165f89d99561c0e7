/*
 * One three-argument callback serves many places, with caseIndex choosing the branch. Cases 0 and
 * 1 are measure blocks: each converts 10 to pixels and measures the child with constraints offset
 * by twice that amount. They then report a size reduced by the same inset, in width for case 0 and
 * in height for case 1, and place the child through a PlacementBlock. Every other branch is a
 * composable block taking a scope object, a Composer and an int of change flags, and it either
 * skips its group or emits one fixed element: a menu item, section header, info row or spacer.
 * Indexes without their own case, negatives included, emit a menu item labelled Remove.
 */
package unnamed;

import kotlin.jvm.functions.Function3;
import kotlin.Unit;
import java.util.Map;

// Three-argument function object whose behaviour is picked by caseIndex.
public final class SwitchFunction3 implements Function3 {
    /**
     * Fixed at construction; 0 to 28 have their own branches.
     */
    public final int caseIndex;
    public SwitchFunction3(int caseIndex) { this.caseIndex = caseIndex; }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int caseIndex = this.caseIndex;
        // Empty map passed as the map argument of layout in cases 0 and 1.
        Map emptyMapping = EmptyMap.INSTANCE;
        // Base modifier that the padding in case 7 and the size in case 19 build on.
        EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
        Unit unit = Unit.INSTANCE;

        switch (caseIndex) {
            case 0: {
                ValueMapper scope = (ValueMapper) obj;
                MeasureScope measurable = (MeasureScope) obj2;
                // Only its long value is used, passed straight to ConstraintOffsets.offset.
                Constraints constraints = (Constraints) obj3;
                // toPx converts 10 into whole pixels through the scope; the inset used below is
                // twice that value.
                int px = scope.toPx(10.0f);
                long value = constraints.value;
                int inset = px * 2;
                // The doubled inset goes into the first offset argument and 0 into the second;
                // case 1 swaps them.
                Placeable placeable = measurable.measure(ConstraintOffsets.offset(inset, 0, value));
                // Height passes through unchanged in case 0.
                int height = placeable.height;
                // If toPx gives 30, the inset is 60 and a 400 by 120 child is reported as 340 by
                // 120; nothing here clamps the result for a narrower child.
                return scope.layout(placeable.width - inset, height, emptyMapping, new PlacementBlock(px, 1, placeable));
            }
            case 1: {
                ValueMapper scope = (ValueMapper) obj;
                MeasureScope measurable = (MeasureScope) obj2;
                Constraints constraints = (Constraints) obj3;
                int px = scope.toPx(10.0f);
                long value = constraints.value;
                int inset = px * 2;
                Placeable placeable = measurable.measure(ConstraintOffsets.offset(0, inset, value));
                // Here only height shrinks: a 400 by 120 child with a 60 inset is reported as 400
                // by 60.
                int height = placeable.height - inset;
                // PlacementBlock gets 0 here where case 0 passes 1.
                return scope.layout(placeable.width, height, emptyMapping, new PlacementBlock(px, 0, placeable));
            }
            case 2: {
                Section section = (Section) obj;
                Composer composer = (Composer) obj2;
                // The flags arrive boxed; unboxing a null throws NullPointerException.
                int changed = (Integer) obj3;
                // The scope object is only null-checked, here and in every later branch.
                section.getClass();
                // shouldExecute gets bit 0 of changed and whether bits 0 and 4 together differ
                // from exactly 16: changed 16 passes 0 and false, changed 17 passes 1 and true,
                // changed 0 passes 0 and true.
                if (!composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
                    // When shouldExecute refuses, the whole group is skipped and nothing is
                    // emitted on that pass.
                    composer.skipToGroupEnd();
                } else {
                    // Passes ChatScreensKt.awayColor and Colors.bold where the plain items below
                    // pass 0L and null, with its own trailing int arguments.
                    MenuItem.create("Accept New Fingerprint", null, ChatScreensKt.awayColor, 0L, Colors.bold, 0L, 0L, 0, false, 0, 0, null, composer, 1573254, 0, 262074);
                }
                return unit;
            }
            case 3: {
                Section section = (Section) obj;
                Composer composer = (Composer) obj2;
                int changed = (Integer) obj3;
                section.getClass();
                if (!composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
                    composer.skipToGroupEnd();
                } else {
                    // Passes the StatusFlow.of result where plain items pass 0L, and uses
                    // different trailing int arguments.
                    MenuItem.create("Reject", null, StatusFlow.of(4291572531L), 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 390, 0, 262138);
                }
                return unit;
            }
            case 4: {
                Section section = (Section) obj;
                Composer composer = (Composer) obj2;
                int changed = (Integer) obj3;
                section.getClass();
                if (!composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
                    composer.skipToGroupEnd();
                } else {
                    // Plain item: the same argument list recurs in the other plain branches, which
                    // differ only in their label.
                    MenuItem.create("Edit Contact", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                }
                return unit;
            }
            case 5: {
                Section section = (Section) obj;
                Composer composer = (Composer) obj2;
                int changed = (Integer) obj3;
                section.getClass();
                if (!composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
                    composer.skipToGroupEnd();
                } else {
                    // Plain item with the label IM; the skip test is the same as case 2.
                    MenuItem.create("IM", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                }
                return unit;
            }
            case 6: {
                Section section = (Section) obj;
                Composer composer = (Composer) obj2;
                int changed = (Integer) obj3;
                section.getClass();
                if (!composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
                    composer.skipToGroupEnd();
                } else {
                    // Plain item with the label Join.
                    MenuItem.create("Join", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                }
                return unit;
            }
            case 7: {
                Placeholder placeholder = (Placeholder) obj;
                Composer composer = (Composer) obj2;
                int changed = (Integer) obj3;
                placeholder.getClass();
                if (!composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
                    composer.skipToGroupEnd();
                } else {
                    long mutedColor = ChatScreensKt.mutedTextColor;
                    // The only branch that pads its item, by 20 on the empty modifier, and it uses
                    // mutedTextColor.
                    MenuItem.create("No conversations", Paddings.padding(emptyModifier, 20.0f), mutedColor, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 438, 0, 262136);
                }
                return unit;
            }
            case 8: {
                Section section = (Section) obj;
                Composer composer = (Composer) obj2;
                int changed = (Integer) obj3;
                section.getClass();
                if (!composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
                    composer.skipToGroupEnd();
                } else {
                    // Plain item with the label Send.
                    MenuItem.create("Send", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                }
                return unit;
            }
            case 9: {
                Section section = (Section) obj;
                Composer composer = (Composer) obj2;
                int changed = (Integer) obj3;
                section.getClass();
                if (!composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
                    composer.skipToGroupEnd();
                } else {
                    // Plain item with the label Disable.
                    MenuItem.create("Disable", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                }
                return unit;
            }
            case 10: {
                Section section = (Section) obj;
                Composer composer = (Composer) obj2;
                int changed = (Integer) obj3;
                section.getClass();
                if (!composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
                    composer.skipToGroupEnd();
                } else {
                    // Plain item with the label Cancel; cases 22, 24 and 27 emit the same item.
                    MenuItem.create("Cancel", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                }
                return unit;
            }
            case 11: {
                Placeholder Option = (Placeholder) obj;
                Composer composer = (Composer) obj2;
                int changed = (Integer) obj3;
                Option.getClass();
                if (!composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
                    composer.skipToGroupEnd();
                } else {
                    // Cases 11 to 16 differ only in the text handed to SectionHeader.
                    ChatScreensKt.SectionHeader("SIGN IN", composer, 6);
                }
                return unit;
            }
            case 12: {
                Placeholder Option2 = (Placeholder) obj;
                Composer composer = (Composer) obj2;
                int changed = (Integer) obj3;
                Option2.getClass();
                if (!composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
                    composer.skipToGroupEnd();
                } else {
                    ChatScreensKt.SectionHeader("NOTIFICATIONS", composer, 6);
                }
                return unit;
            }
            case 13: {
                Placeholder Option3 = (Placeholder) obj;
                Composer composer = (Composer) obj2;
                int changed = (Integer) obj3;
                Option3.getClass();
                if (!composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
                    composer.skipToGroupEnd();
                } else {
                    ChatScreensKt.SectionHeader("SOUNDS", composer, 6);
                }
                return unit;
            }
            case 14: {
                Placeholder Option4 = (Placeholder) obj;
                Composer composer = (Composer) obj2;
                int changed = (Integer) obj3;
                Option4.getClass();
                if (!composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
                    composer.skipToGroupEnd();
                } else {
                    ChatScreensKt.SectionHeader("PRIVACY & CHAT", composer, 6);
                }
                return unit;
            }
            case 15: {
                Placeholder Option5 = (Placeholder) obj;
                Composer composer = (Composer) obj2;
                int changed = (Integer) obj3;
                Option5.getClass();
                if (!composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
                    composer.skipToGroupEnd();
                } else {
                    ChatScreensKt.SectionHeader("UPDATES", composer, 6);
                }
                return unit;
            }
            case 16: {
                Placeholder Option6 = (Placeholder) obj;
                Composer composer = (Composer) obj2;
                int changed = (Integer) obj3;
                Option6.getClass();
                if (!composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
                    composer.skipToGroupEnd();
                } else {
                    ChatScreensKt.SectionHeader("ABOUT", composer, 6);
                }
                return unit;
            }
            case 17: {
                Placeholder Option7 = (Placeholder) obj;
                Composer composer = (Composer) obj2;
                int changed = (Integer) obj3;
                Option7.getClass();
                if (!composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
                    composer.skipToGroupEnd();
                } else {
                    // Cases 17 and 18 each emit one InfoRow made of a fixed label and a fixed
                    // value string.
                    ChatScreensKt.InfoRow("Interface", "AIM 2.9.6.1", composer, 54);
                }
                return unit;
            }
            case 18: {
                Placeholder Option8 = (Placeholder) obj;
                Composer composer = (Composer) obj2;
                int changed = (Integer) obj3;
                Option8.getClass();
                if (!composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
                    composer.skipToGroupEnd();
                } else {
                    ChatScreensKt.InfoRow("Backend", "Retro Chat native OSCAR", composer, 54);
                }
                return unit;
            }
            case 19: {
                Placeholder Option9 = (Placeholder) obj;
                Composer composer = (Composer) obj2;
                int changed = (Integer) obj3;
                Option9.getClass();
                if (!composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
                    composer.skipToGroupEnd();
                } else {
                    // Emits a 24-unit spacer instead of text.
                    ItemChecks.Spacer(composer, LayoutModifiers.size(emptyModifier, 24.0f));
                }
                return unit;
            }
            case 20: {
                Section section = (Section) obj;
                Composer composer = (Composer) obj2;
                int changed = (Integer) obj3;
                section.getClass();
                if (!composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
                    composer.skipToGroupEnd();
                } else {
                    // Cases 20 to 28 and the default build plain items exactly like case 4,
                    // differing only in label.
                    MenuItem.create("Change Status", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                }
                return unit;
            }
            case 21: {
                Section section = (Section) obj;
                Composer composer = (Composer) obj2;
                int changed = (Integer) obj3;
                section.getClass();
                if (!composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
                    composer.skipToGroupEnd();
                } else {
                    // Same item as case 23, so these two indexes give identical output.
                    MenuItem.create("Add", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                }
                return unit;
            }
            case 22: {
                Section section = (Section) obj;
                Composer composer = (Composer) obj2;
                int changed = (Integer) obj3;
                section.getClass();
                if (!composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
                    composer.skipToGroupEnd();
                } else {
                    // Same Cancel item as cases 10, 24 and 27.
                    MenuItem.create("Cancel", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                }
                return unit;
            }
            case 23: {
                Section section = (Section) obj;
                Composer composer = (Composer) obj2;
                int changed = (Integer) obj3;
                section.getClass();
                if (!composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
                    composer.skipToGroupEnd();
                } else {
                    MenuItem.create("Add", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                }
                return unit;
            }
            case 24: {
                Section section = (Section) obj;
                Composer composer = (Composer) obj2;
                int changed = (Integer) obj3;
                section.getClass();
                if (!composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
                    composer.skipToGroupEnd();
                } else {
                    MenuItem.create("Cancel", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                }
                return unit;
            }
            case 25: {
                Section section = (Section) obj;
                Composer composer = (Composer) obj2;
                int changed = (Integer) obj3;
                section.getClass();
                if (!composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
                    composer.skipToGroupEnd();
                } else {
                    // Plain item with the label Remove from Buddy List.
                    MenuItem.create("Remove from Buddy List", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                }
                return unit;
            }
            case 26: {
                Section section = (Section) obj;
                Composer composer = (Composer) obj2;
                int changed = (Integer) obj3;
                section.getClass();
                if (!composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
                    composer.skipToGroupEnd();
                } else {
                    // Plain item with the label Save.
                    MenuItem.create("Save", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                }
                return unit;
            }
            case 27: {
                Section section = (Section) obj;
                Composer composer = (Composer) obj2;
                int changed = (Integer) obj3;
                section.getClass();
                if (!composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
                    composer.skipToGroupEnd();
                } else {
                    MenuItem.create("Cancel", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                }
                return unit;
            }
            case 28: {
                Section section = (Section) obj;
                Composer composer = (Composer) obj2;
                int changed = (Integer) obj3;
                section.getClass();
                if (!composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
                    composer.skipToGroupEnd();
                } else {
                    // Plain item with the label Update.
                    MenuItem.create("Update", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                }
                return unit;
            }
            default: {
                Section section = (Section) obj;
                Composer composer = (Composer) obj2;
                int changed = (Integer) obj3;
                section.getClass();
                if (!composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
                    composer.skipToGroupEnd();
                } else {
                    // Reached by every index outside 0 to 28.
                    MenuItem.create("Remove", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                }
                return unit;
            }
        }
    }
}
