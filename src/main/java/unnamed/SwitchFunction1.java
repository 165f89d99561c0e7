package unnamed;

import android.content.Context;

import java.util.Arrays;
import kotlin.Unit;
import kotlinx.coroutines.flow.MutableStateFlow;

// Function object whose behaviour is picked by caseIndex.
public final class SwitchFunction1 implements ShutdownTask {
    public final int caseIndex;
    public SwitchFunction1(int caseIndex) { this.caseIndex = caseIndex; }

    /**
     * Runs the branch chosen by caseIndex; every index above 28 falls to the default branch, which
     * expects an AimChatRoomMessage.
     */
    @Override
    public final Object invoke(Object obj) {
        int caseIndex = this.caseIndex;
        Unit unit = Unit.INSTANCE;

        switch (caseIndex) {
            case 0: {
                return Boolean.TRUE;
            }
            case 1: {
                return unit;
            }
            case 2: {
                return unit;
            }
            case 3: {
                String str = (String) obj;
                // getClass() serves only as a null check, so a null string throws here before it
                // reaches the session manager.
                str.getClass();
                ChatSessionManager.INSTANCE.trackConnectionStep(str);
                return unit;
            }
            case 4: {
                String str2 = (String) obj;
                str2.getClass();
                MutableStateFlow state = ChatSessionManager.state;
                Object value;
                // Retry until the state is swapped for a copy that carries the new line.
                while (!state.compareAndSet(value = state.getValue(),
                        UiState.copy((UiState) value, false, false, false, null, null, false, null, null, null, null, null,
                        null, null, false, null, false, null, false, null, null, str2, null, null, null, null, null,
                        null, null, null, null, null, null, null, null, null, null, null, 0, null, null, null, null,
                        null, null, null, null, null, null, null, null, null, false, 0, null, null, null, false, 0,
                        null, false, null, null, null, null, null, null, false, false, false, false, 0, null, false,
                        null, null, -1048577, -1, 524287))) {}
                return unit;
            }
            case 5: {
                Buddy buddy2 = (Buddy) obj;
                buddy2.getClass();
                return buddy2.screenName + "[g=" + buddy2.groupName + ",i=" + buddy2.itemId + "]";
            }
            case 6: {
                Byte b = (Byte) obj;
                // Masking with 255 turns a negative byte into 0..255, so -1 prints as "ff" and not
                // as a sign-extended value.
                return String.format("%02x", Arrays.copyOf(new Object[]{Integer.valueOf(b.byteValue() & 255)}, 1));
            }
            case 7: {
                Marker it = (Marker) obj;
                return Boolean.TRUE;
            }
            case 8: {
                return CommandParser.format((NodeWrapper) obj);
            }
            case 9: {
                Holder holder = (Holder) obj;
                return holder;
            }
            case 10: {
                ContextHolder holder2 = (ContextHolder) obj;
                Key key = ContextKeys.configurationKey;
                holder2.getClass();
                ArrayUtil.get(holder2, key);
                Key key2 = ContextKeys.contextKey;
                return ((Context) ArrayUtil.get(holder2, key2)).getResources();
            }
            case 11: {
                return CommandParser.format((NodeWrapper) obj);
            }
            case 12: {
                PropertyReceiver propertyReceiver = (PropertyReceiver) obj;
                SemanticsKey[] semanticsPropertyKeyArr = SemanticsKeys.delegatedProperties;
                propertyReceiver.set(SemanticsProperties.SelectableGroup, unit);
                return unit;
            }
            case 13: {
                Long l = (Long) obj;
                l.longValue();
                return unit;
            }
            case 14: {
                PropertyReceiver propertyReceiver2 = (PropertyReceiver) obj;
                SemanticsKey[] semanticsPropertyKeyArr2 = SemanticsKeys.delegatedProperties;
                propertyReceiver2.set(SemanticsProperties.LiveRegion, unit);
                return unit;
            }
            case 15: {
                Long l2 = (Long) obj;
                l2.longValue();
                return unit;
            }
            case 16: {
                Token token = (Token) obj;
                return unit;
            }
            case 17: {
                Candidate candidate = (Candidate) obj;
                // Every candidate passes this filter unless it is an Excluded.
                return Boolean.valueOf(!(candidate instanceof Excluded));
            }
            case 18: {
                Byte b2 = (Byte) obj;
                Object[] objArr = {b2};
                b2.byteValue();
                // The Byte is formatted directly; %02x on a Byte gives the same two digits as the
                // masked form, so -1 still prints "ff".
                return String.format("%02x", Arrays.copyOf(objArr, 1));
            }
            case 19: {
                Ticket p = (Ticket) obj;
                return unit;
            }
            case 20: {
                Long l3 = (Long) obj;
                l3.longValue();
                return l3;
            }
            case 21: {
                ((Action) obj).run();
                return unit;
            }
            case 22: {
                Token token2 = (Token) obj;
                return unit;
            }
            case 23: {
                Token token3 = (Token) obj;
                return unit;
            }
            case 24: {
                ContextHolder holder3 = (ContextHolder) obj;
                Key key3 = ContextKeys.contextKey;
                holder3.getClass();
                // Devices that report the leanback feature get the TV device type; all other
                // devices get the phone type.
                if (!((Context) ArrayUtil.get(holder3, key3)).getPackageManager().hasSystemFeature("android.software.leanback")) {
                    DeviceTypeDefaults.Companion.getClass();
                    return DeviceType.PHONE;
                }
                return TvDeviceType.TV;
            }
            case 25: {
                PropertyReceiver propertyReceiver3 = (PropertyReceiver) obj;
                SemanticsKeys.apply(propertyReceiver3, 0);
                return unit;
            }
            case 26: {
                PropertyReceiver propertyReceiver4 = (PropertyReceiver) obj;
                return unit;
            }
            case 27: {
                Unexpected unexpected = (Unexpected) obj;
                unexpected.getClass();
                // Reaching this branch always throws, even when the argument is not null.
                throw new ClassCastException();
            }
            case 28: {
                Unexpected unexpected2 = (Unexpected) obj;
                unexpected2.getClass();
                throw new ClassCastException();
            }
            default: {
                AimChatRoomMessage personalMessage = (AimChatRoomMessage) obj;
                personalMessage.getClass();
                // The key joins timestamp, sender and the text's hash, so two messages with equal
                // fields but different text objects give the same key.
                return personalMessage.timestamp + "-" + personalMessage.sender + "-" + personalMessage.text.hashCode();
            }
        }
    }
}
