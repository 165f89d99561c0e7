package unnamed;

import kotlin.jvm.functions.Function3;
import kotlin.Unit;
import java.util.Map;

// Three-argument function object whose behaviour is picked by caseIndex.
public final class SwitchFunction3 implements Function3 {
    public final int caseIndex;
    public SwitchFunction3(int caseIndex) { this.caseIndex = caseIndex; }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int caseIndex = this.caseIndex;
        Map emptyMapping = EmptyMap.INSTANCE;
        EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
        Unit unit = Unit.INSTANCE;

        switch (caseIndex) {
            case 0: {
                ValueMapper Layout = (ValueMapper) obj;
                MeasureScope measureScope = (MeasureScope) obj2;
                Constraints constraints = (Constraints) obj3;
                // 10 units become px. The child is measured with 2*px taken from the width and
                // then laid out with that same amount removed, so px = 20 gives a 40-pixel
                // narrower layout.
                int px = Layout.toPx(10.0f);
                long value = constraints.value;
                int i = px * 2;
                Placeable placeable = measureScope.measure(ConstraintOffsets.offset(i, 0, value));
                int height = placeable.height;
                return Layout.layout(placeable.width - i, height, emptyMapping, new PlacementBlock(px, 1, placeable));
            }
            case 1: {
                ValueMapper Layout2 = (ValueMapper) obj;
                MeasureScope measureScope = (MeasureScope) obj2;
                Constraints constraints = (Constraints) obj3;
                int px2 = Layout2.toPx(10.0f);
                long value = constraints.value;
                int i2 = px2 * 2;
                // This is the vertical version of case 0: 2*px comes off the height and the width
                // is left alone.
                Placeable placeable = measureScope.measure(ConstraintOffsets.offset(0, i2, value));
                int height = placeable.height - i2;
                return Layout2.layout(placeable.width, height, emptyMapping, new PlacementBlock(px2, 0, placeable));
            }
            case 2: {
                Section section = (Section) obj;
                Composer composer = (Composer) obj2;
                int intValue = (Integer) obj3;
                section.getClass();
                // Bit 0 of the flags is passed on, and (flags & 17) != 16 is passed as the second
                // argument; when shouldExecute returns false the group is skipped and nothing is
                // drawn.
                if (!composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    composer.skipToGroupEnd();
                } else {
                    // Only this call passes a highlight value and a colour; the two numbers after
                    // composer differ from the plain items for that reason.
                    MenuItem.create("Accept New Fingerprint", null, ChatScreensKt.awayColor, 0L, Colors.bold, 0L, 0L, 0, false, 0, 0, null, composer, 1573254, 0, 262074);
                }
                return unit;
            }
            case 3: {
                Section section2 = (Section) obj;
                Composer composer = (Composer) obj2;
                int intValue2 = (Integer) obj3;
                section2.getClass();
                if (!composer.shouldExecute(intValue2 & 1, (intValue2 & 17) != 16)) {
                    composer.skipToGroupEnd();
                } else {
                    // Unlike the plain items, this one is given a fixed colour value.
                    MenuItem.create("Reject", null, StatusFlow.of(4291572531L), 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 390, 0, 262138);
                }
                return unit;
            }
            case 4: {
                Section section3 = (Section) obj;
                Composer composer = (Composer) obj2;
                int intValue3 = (Integer) obj3;
                section3.getClass();
                if (!composer.shouldExecute(intValue3 & 1, (intValue3 & 17) != 16)) {
                    composer.skipToGroupEnd();
                } else {
                    MenuItem.create("Edit Contact", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                }
                return unit;
            }
            case 5: {
                Section section4 = (Section) obj;
                Composer composer = (Composer) obj2;
                int intValue4 = (Integer) obj3;
                section4.getClass();
                if (!composer.shouldExecute(intValue4 & 1, (intValue4 & 17) != 16)) {
                    composer.skipToGroupEnd();
                } else {
                    MenuItem.create("IM", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                }
                return unit;
            }
            case 6: {
                Section section5 = (Section) obj;
                Composer composer = (Composer) obj2;
                int intValue5 = (Integer) obj3;
                section5.getClass();
                if (!composer.shouldExecute(intValue5 & 1, (intValue5 & 17) != 16)) {
                    composer.skipToGroupEnd();
                } else {
                    MenuItem.create("Join", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                }
                return unit;
            }
            case 7: {
                Placeholder placeholder = (Placeholder) obj;
                Composer composer = (Composer) obj2;
                int intValue6 = (Integer) obj3;
                placeholder.getClass();
                if (!composer.shouldExecute(intValue6 & 1, (intValue6 & 17) != 16)) {
                    composer.skipToGroupEnd();
                } else {
                    long j = ChatScreensKt.mutedTextColor;
                    // This item gets muted colour and 20 units of padding, and its flag numbers
                    // change to match.
                    MenuItem.create("No conversations", Paddings.padding(emptyModifier, 20.0f), j, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 438, 0, 262136);
                }
                return unit;
            }
            case 8: {
                Section section6 = (Section) obj;
                Composer composer = (Composer) obj2;
                int intValue7 = (Integer) obj3;
                section6.getClass();
                if (!composer.shouldExecute(intValue7 & 1, (intValue7 & 17) != 16)) {
                    composer.skipToGroupEnd();
                } else {
                    MenuItem.create("Send", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                }
                return unit;
            }
            case 9: {
                Section section7 = (Section) obj;
                Composer composer = (Composer) obj2;
                int intValue8 = (Integer) obj3;
                section7.getClass();
                if (!composer.shouldExecute(intValue8 & 1, (intValue8 & 17) != 16)) {
                    composer.skipToGroupEnd();
                } else {
                    MenuItem.create("Disable", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                }
                return unit;
            }
            case 10: {
                Section section8 = (Section) obj;
                Composer composer = (Composer) obj2;
                int intValue9 = (Integer) obj3;
                section8.getClass();
                if (!composer.shouldExecute(intValue9 & 1, (intValue9 & 17) != 16)) {
                    composer.skipToGroupEnd();
                } else {
                    MenuItem.create("Cancel", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                }
                return unit;
            }
            case 11: {
                Placeholder Option = (Placeholder) obj;
                Composer composer = (Composer) obj2;
                int intValue10 = (Integer) obj3;
                Option.getClass();
                if (!composer.shouldExecute(intValue10 & 1, (intValue10 & 17) != 16)) {
                    composer.skipToGroupEnd();
                } else {
                    ChatScreensKt.SectionHeader("SIGN IN", composer, 6);
                }
                return unit;
            }
            case 12: {
                Placeholder Option2 = (Placeholder) obj;
                Composer composer = (Composer) obj2;
                int intValue11 = (Integer) obj3;
                Option2.getClass();
                if (!composer.shouldExecute(intValue11 & 1, (intValue11 & 17) != 16)) {
                    composer.skipToGroupEnd();
                } else {
                    ChatScreensKt.SectionHeader("NOTIFICATIONS", composer, 6);
                }
                return unit;
            }
            case 13: {
                Placeholder Option3 = (Placeholder) obj;
                Composer composer = (Composer) obj2;
                int intValue12 = (Integer) obj3;
                Option3.getClass();
                if (!composer.shouldExecute(intValue12 & 1, (intValue12 & 17) != 16)) {
                    composer.skipToGroupEnd();
                } else {
                    ChatScreensKt.SectionHeader("SOUNDS", composer, 6);
                }
                return unit;
            }
            case 14: {
                Placeholder Option4 = (Placeholder) obj;
                Composer composer = (Composer) obj2;
                int intValue13 = (Integer) obj3;
                Option4.getClass();
                if (!composer.shouldExecute(intValue13 & 1, (intValue13 & 17) != 16)) {
                    composer.skipToGroupEnd();
                } else {
                    ChatScreensKt.SectionHeader("PRIVACY & CHAT", composer, 6);
                }
                return unit;
            }
            case 15: {
                Placeholder Option5 = (Placeholder) obj;
                Composer composer = (Composer) obj2;
                int intValue14 = (Integer) obj3;
                Option5.getClass();
                if (!composer.shouldExecute(intValue14 & 1, (intValue14 & 17) != 16)) {
                    composer.skipToGroupEnd();
                } else {
                    ChatScreensKt.SectionHeader("UPDATES", composer, 6);
                }
                return unit;
            }
            case 16: {
                Placeholder Option6 = (Placeholder) obj;
                Composer composer = (Composer) obj2;
                int intValue15 = (Integer) obj3;
                Option6.getClass();
                if (!composer.shouldExecute(intValue15 & 1, (intValue15 & 17) != 16)) {
                    composer.skipToGroupEnd();
                } else {
                    ChatScreensKt.SectionHeader("ABOUT", composer, 6);
                }
                return unit;
            }
            case 17: {
                Placeholder Option7 = (Placeholder) obj;
                Composer composer = (Composer) obj2;
                int intValue16 = (Integer) obj3;
                Option7.getClass();
                if (!composer.shouldExecute(intValue16 & 1, (intValue16 & 17) != 16)) {
                    composer.skipToGroupEnd();
                } else {
                    // Each info row passes a fixed label and value pair along with flag 54.
                    ChatScreensKt.InfoRow("Interface", "AIM 2.9.6.1", composer, 54);
                }
                return unit;
            }
            case 18: {
                Placeholder Option8 = (Placeholder) obj;
                Composer composer = (Composer) obj2;
                int intValue17 = (Integer) obj3;
                Option8.getClass();
                if (!composer.shouldExecute(intValue17 & 1, (intValue17 & 17) != 16)) {
                    composer.skipToGroupEnd();
                } else {
                    ChatScreensKt.InfoRow("Backend", "Retro Chat native OSCAR", composer, 54);
                }
                return unit;
            }
            case 19: {
                Placeholder Option9 = (Placeholder) obj;
                Composer composer = (Composer) obj2;
                int intValue18 = (Integer) obj3;
                Option9.getClass();
                if (!composer.shouldExecute(intValue18 & 1, (intValue18 & 17) != 16)) {
                    composer.skipToGroupEnd();
                } else {
                    // Adds 24 units of blank space.
                    ItemChecks.Spacer(composer, LayoutModifiers.size(emptyModifier, 24.0f));
                }
                return unit;
            }
            case 20: {
                Section section9 = (Section) obj;
                Composer composer = (Composer) obj2;
                int intValue19 = (Integer) obj3;
                section9.getClass();
                if (!composer.shouldExecute(intValue19 & 1, (intValue19 & 17) != 16)) {
                    composer.skipToGroupEnd();
                } else {
                    MenuItem.create("Change Status", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                }
                return unit;
            }
            case 21: {
                Section section10 = (Section) obj;
                Composer composer = (Composer) obj2;
                int intValue20 = (Integer) obj3;
                section10.getClass();
                if (!composer.shouldExecute(intValue20 & 1, (intValue20 & 17) != 16)) {
                    composer.skipToGroupEnd();
                } else {
                    MenuItem.create("Add", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                }
                return unit;
            }
            case 22: {
                Section section11 = (Section) obj;
                Composer composer = (Composer) obj2;
                int intValue21 = (Integer) obj3;
                section11.getClass();
                if (!composer.shouldExecute(intValue21 & 1, (intValue21 & 17) != 16)) {
                    composer.skipToGroupEnd();
                } else {
                    MenuItem.create("Cancel", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                }
                return unit;
            }
            case 23: {
                Section section12 = (Section) obj;
                Composer composer = (Composer) obj2;
                int intValue22 = (Integer) obj3;
                section12.getClass();
                if (!composer.shouldExecute(intValue22 & 1, (intValue22 & 17) != 16)) {
                    composer.skipToGroupEnd();
                } else {
                    MenuItem.create("Add", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                }
                return unit;
            }
            case 24: {
                Section section13 = (Section) obj;
                Composer composer = (Composer) obj2;
                int intValue23 = (Integer) obj3;
                section13.getClass();
                if (!composer.shouldExecute(intValue23 & 1, (intValue23 & 17) != 16)) {
                    composer.skipToGroupEnd();
                } else {
                    MenuItem.create("Cancel", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                }
                return unit;
            }
            case 25: {
                Section section14 = (Section) obj;
                Composer composer = (Composer) obj2;
                int intValue24 = (Integer) obj3;
                section14.getClass();
                if (!composer.shouldExecute(intValue24 & 1, (intValue24 & 17) != 16)) {
                    composer.skipToGroupEnd();
                } else {
                    MenuItem.create("Remove from Buddy List", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                }
                return unit;
            }
            case 26: {
                Section section15 = (Section) obj;
                Composer composer = (Composer) obj2;
                int intValue25 = (Integer) obj3;
                section15.getClass();
                if (!composer.shouldExecute(intValue25 & 1, (intValue25 & 17) != 16)) {
                    composer.skipToGroupEnd();
                } else {
                    MenuItem.create("Save", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                }
                return unit;
            }
            case 27: {
                Section section16 = (Section) obj;
                Composer composer = (Composer) obj2;
                int intValue26 = (Integer) obj3;
                section16.getClass();
                if (!composer.shouldExecute(intValue26 & 1, (intValue26 & 17) != 16)) {
                    composer.skipToGroupEnd();
                } else {
                    MenuItem.create("Cancel", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                }
                return unit;
            }
            case 28: {
                Section section17 = (Section) obj;
                Composer composer = (Composer) obj2;
                int intValue27 = (Integer) obj3;
                section17.getClass();
                if (!composer.shouldExecute(intValue27 & 1, (intValue27 & 17) != 16)) {
                    composer.skipToGroupEnd();
                } else {
                    MenuItem.create("Update", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                }
                return unit;
            }
            default: {
                Section section18 = (Section) obj;
                Composer composer = (Composer) obj2;
                int intValue28 = (Integer) obj3;
                section18.getClass();
                if (!composer.shouldExecute(intValue28 & 1, (intValue28 & 17) != 16)) {
                    composer.skipToGroupEnd();
                } else {
                    MenuItem.create("Remove", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                }
                return unit;
            }
        }
    }
}
