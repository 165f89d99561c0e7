/*
 * A single invoke method serves many unrelated one-argument callbacks. caseIndex, fixed at
 * construction, picks the branch, and the branch casts the argument to the type it expects, so a
 * mismatched argument throws ClassCastException. The branches return constants, update session
 * state through ChatSessionManager, build string keys and hex text, look up Context values, or set
 * semantics properties. Any index without its own case, negatives included, treats the argument as
 * a chat room message and builds a string key from it.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;

import java.util.Arrays;
import kotlin.Unit;
import kotlinx.coroutines.flow.MutableStateFlow;

// Function object whose behaviour is picked by caseIndex.
public final class SwitchFunction1 implements ShutdownTask {
    public final int caseIndex;
    public SwitchFunction1(int caseIndex) { this.caseIndex = caseIndex; }

    @Override
    public final Object invoke(Object obj) {
        int caseIndex = this.caseIndex;
        Unit unit = Unit.INSTANCE;

        switch (caseIndex) {
            case 0: {
                // Ignores the argument and always answers true.
                return Boolean.TRUE;
            }
            case 1: {
                return unit;
            }
            case 2: {
                return unit;
            }
            case 3: {
                String step = (String) obj;
                // getClass here and in later branches throws NullPointerException on a null
                // argument before any work is done.
                step.getClass();
                ChatSessionManager.INSTANCE.trackConnectionStep(step);
                return unit;
            }
            case 4: {
                String soundStatus = (String) obj;
                soundStatus.getClass();
                // Each attempt builds the copy from the value it just read, so an update landing
                // between the read and the swap makes compareAndSet fail and the copy is rebuilt
                // from the newer state.
                MutableStateFlow state = ChatSessionManager.state;
                Object value;
                // Retry until the state is swapped for a copy that carries the new line.
                while (!state.compareAndSet(value = state.getValue(),
                        UiState.copy((UiState) value, false, false, false, null, null, false, null, null, null, null, null,
                        null, null, false, null, false, null, false, null, null, soundStatus, null, null, null, null, null,
                        null, null, null, null, null, null, null, null, null, null, null, 0, null, null, null, null,
                        null, null, null, null, null, null, null, null, null, false, 0, null, null, null, false, 0,
                        null, false, null, null, null, null, null, null, false, false, false, false, 0, null, false,
                        null, null, -1048577, -1, 524287))) {}
                return unit;
            }
            case 5: {
                Buddy buddy = (Buddy) obj;
                buddy.getClass();
                // Builds a tag such as "alpha[g=Friends,i=7]" from screen name, group name and
                // item id.
                return buddy.screenName + "[g=" + buddy.groupName + ",i=" + buddy.itemId + "]";
            }
            case 6: {
                Byte octet = (Byte) obj;
                // Masking with 255 turns the signed byte into 0..255 before formatting, so -1
                // prints "ff" and 10 prints "0a".
                return String.format("%02x", Arrays.copyOf(new Object[]{Integer.valueOf(octet.byteValue() & 255)}, 1));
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
                ContextHolder holder = (ContextHolder) obj;
                Key configurationKey = ContextKeys.configurationKey;
                holder.getClass();
                // The configuration entry is looked up first and its value discarded; the
                // Resources come from the stored Context.
                ArrayUtil.get(holder, configurationKey);
                Key contextKey = ContextKeys.contextKey;
                return ((Context) ArrayUtil.get(holder, contextKey)).getResources();
            }
            case 11: {
                return CommandParser.format((NodeWrapper) obj);
            }
            case 12: {
                PropertyReceiver propertyReceiver = (PropertyReceiver) obj;
                SemanticsPropertyKey[] semanticsPropertyKeyArr = SemanticsKeys.delegatedProperties;
                // Sets SelectableGroup to Unit on the receiver.
                propertyReceiver.set(SemanticsProperties.SelectableGroup, unit);
                return unit;
            }
            case 13: {
                Long value = (Long) obj;
                // Unboxing throws NullPointerException for a null Long; otherwise the value is
                // dropped and Unit returned.
                value.longValue();
                return unit;
            }
            case 14: {
                PropertyReceiver propertyReceiver = (PropertyReceiver) obj;
                SemanticsPropertyKey[] semanticsPropertyKeyArr = SemanticsKeys.delegatedProperties;
                // Same shape as case 12, but sets LiveRegion.
                propertyReceiver.set(SemanticsProperties.LiveRegion, unit);
                return unit;
            }
            case 15: {
                Long value = (Long) obj;
                value.longValue();
                return unit;
            }
            case 16: {
                Token token = (Token) obj;
                return unit;
            }
            case 17: {
                Candidate candidate = (Candidate) obj;
                // True for anything that is not an Excluded, null included, since instanceof is
                // false for null.
                return Boolean.valueOf(!(candidate instanceof Excluded));
            }
            case 18: {
                Byte octet = (Byte) obj;
                Object[] objArr = {octet};
                octet.byteValue();
                // The Byte is formatted as is; Formatter adds 256 to a negative value for %x, so
                // -1 still prints "ff".
                return String.format("%02x", Arrays.copyOf(objArr, 1));
            }
            case 19: {
                Ticket p = (Ticket) obj;
                return unit;
            }
            case 20: {
                Long value = (Long) obj;
                value.longValue();
                // Returns the same Long object once unboxing has ruled out null.
                return value;
            }
            // The action runs on the calling thread before Unit is returned.
            case 21: {
                ((Action) obj).run();
                return unit;
            }
            case 22: {
                Token token = (Token) obj;
                return unit;
            }
            case 23: {
                Token token = (Token) obj;
                return unit;
            }
            case 24: {
                ContextHolder holder = (ContextHolder) obj;
                Key contextKey = ContextKeys.contextKey;
                holder.getClass();
                // Devices reporting the leanback feature get TvDeviceType.TV; all others get
                // DeviceType.PHONE.
                if (!((Context) ArrayUtil.get(holder, contextKey)).getPackageManager().hasSystemFeature(PackageManager.FEATURE_LEANBACK)) {
                    DeviceTypeDefaults.Companion.getClass();
                    return DeviceType.PHONE;
                }
                return TvDeviceType.TV;
            }
            case 25: {
                PropertyReceiver propertyReceiver = (PropertyReceiver) obj;
                SemanticsKeys.apply(propertyReceiver, 0);
                return unit;
            }
            case 26: {
                PropertyReceiver propertyReceiver = (PropertyReceiver) obj;
                return unit;
            }
            case 27: {
                Unexpected unexpected = (Unexpected) obj;
                unexpected.getClass();
                // Cases 27 and 28 end in ClassCastException for any non-null argument and in
                // NullPointerException for null.
                throw new ClassCastException();
            }
            case 28: {
                Unexpected unexpected = (Unexpected) obj;
                unexpected.getClass();
                throw new ClassCastException();
            }
            default: {
                AimChatRoomMessage roomMessage = (AimChatRoomMessage) obj;
                roomMessage.getClass();
                // Joins timestamp, sender and the text's hashCode, so timestamp 1000, sender
                // "alpha" and text "hi" give "1000-alpha-3329"; messages matching in all three
                // give equal keys.
                return roomMessage.timestamp + "-" + roomMessage.sender + "-" + roomMessage.text.hashCode();
            }
        }
    }
}
