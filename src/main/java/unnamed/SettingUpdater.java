/*
 * Writes a value chosen by mode into a StateHolder2 target, casting the run argument to the type
 * that mode expects, so a mismatched mode and value fails on the cast. Most modes only set the
 * target. Modes 19 to 25 also persist the flag to preferences held by ChatSessionManager, and
 * modes 19 and 23 also update the shared UiState flow. Modes 2, 5 and 28 transform the value
 * before storing it.
 */
package unnamed;

import android.content.SharedPreferences;

import java.util.List;
import kotlin.Unit;
import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * Applies one setting change chosen by mode; every branch returns Unit.
 */
public final class SettingUpdater implements ShutdownTask {
   public final int mode;
   public final StateHolder2 target;

   public SettingUpdater(StateHolder2 target, int mode) {
      this.mode = mode;
      this.target = target;
   }

   public SettingUpdater(ChatViewModel viewModel, StateHolder2 target, int mode) {
      this.mode = mode;
      this.target = target;
   }

   @Override
   public final Object run(Object value) {
      int mode = this.mode;
      Unit unit = Unit.INSTANCE;
      StateHolder2 target = this.target;
      switch (mode) {
         case 0:
            // Modes 0 and 1 behave the same, storing layout coordinates.
            target.setValue((LayoutCoordinates)value);
            return unit;
         case 1:
            target.setValue((LayoutCoordinates)value);
            return unit;
         case 2:
            ChoiceState choice = (ChoiceState)value;
            // ChoiceState carries both candidates and its flag picks one; the chosen value is
            // stored, not the ChoiceState itself.
            target.setValue(choice.flag ? choice.whenTrue : choice.whenFalse);
            return unit;
         case 3:
            List list = (List)value;
            // Only this mode checks target for null, and it skips the write when target is
            // missing.
            if (target != null) {
               target.setValue(list);
            }

            return unit;
         case 4:
            String text4 = (String)value;
            target.setValue(text4);
            return unit;
         case 5:
            String text5 = (String)value;
            // The text is limited through TextUtil.truncate with a limit of 128 before it reaches
            // the target.
            target.setValue(TextUtil.truncate(text5, 128));
            return unit;
         case 6:
            Profile profile = (Profile)value;
            target.setValue(profile);
            return unit;
         case 7:
            String text7 = (String)value;
            target.setValue(text7);
            return unit;
         case 8:
            String text8 = (String)value;
            target.setValue(text8);
            return unit;
         case 9:
            String text9 = (String)value;
            target.setValue(text9);
            return unit;
         case 10:
            String text10 = (String)value;
            target.setValue(text10);
            return unit;
         case 11:
            // Boolean modes 11, 15, 16 and 17 only set the target and persist nothing, unlike
            // modes 19 to 25.
            Boolean flag11 = (Boolean)value;
            target.setValue(flag11);
            return unit;
         case 12:
            String text12 = (String)value;
            target.setValue(text12);
            return unit;
         case 13:
            String text13 = (String)value;
            target.setValue(text13);
            return unit;
         case 14:
            String text14 = (String)value;
            target.setValue(text14);
            return unit;
         case 15:
            Boolean flag15 = (Boolean)value;
            target.setValue(flag15);
            return unit;
         case 16:
            Boolean flag16 = (Boolean)value;
            target.setValue(flag16);
            return unit;
         case 17:
            Boolean flag17 = (Boolean)value;
            target.setValue(flag17);
            return unit;
         case 18:
            String text18 = (String)value;
            target.setValue(text18);
            return unit;
         case 19: {
            Boolean readReceipts = (Boolean)value;
            // The target receives the boxed Boolean, while the preferences and UiState use the
            // unboxed copy. A null value throws here, before anything is written.
            boolean enabled = readReceipts;
            target.setValue(readReceipts);
            AppPreferences ultimate = ChatSessionManager.ultimate;
            // ChatSessionManager.ultimate must be set before this mode runs. Otherwise
            // throwUninitialized fails with the field name, after the target has already been
            // updated.
            if (ultimate == null) {
               Checks.throwUninitialized("ultimate");
               // If throwUninitialized ever returned, throw null raises a NullPointerException, so
               // this branch never falls through.
               throw null;
            }

            // SharedPreferences.apply commits asynchronously, so the UiState update below does not
            // wait for the write to reach disk.
            ultimate.prefs.edit().putBoolean("read_receipts", enabled).apply();
            MutableStateFlow state = ChatSessionManager.state;

            // retry until the state is swapped without a concurrent change
            while (true) {
               Object current = state.getValue();
               UiState uiState = (UiState)current;
               // Only enabled is new in this copy. The other arguments and the final integer must
               // line up with UiState.copy's parameter order. Each retry copies from the freshly
               // read value, so a concurrent update is not overwritten.
               if (state.compareAndSet(current, UiState.copy(uiState, false, false, false, null, null, false, null, null, null, null, null, null,
                       null, false, null, false, null, false, null, null, null, null, null, null, null, null,
                       null, null, null, null, null, null, null, null, null, null, null, 0, null, null, null,
                       null, null, null, null, null, null, null, null, null, null, false, 0, null, null, null,
                       false, 0, null, false, null, null, null, null, null, null, false, false, enabled,
                       false, 0, null, false, null, null, -1, -1, 520191))) {
                  return unit;
               }
            }
         }
         case 20: {
            Boolean previews = (Boolean)value;
            boolean enabled = previews;
            target.setValue(previews);
            SessionPrefs sessionStore = ChatSessionManager.sessionStore;
            // Modes 20, 21, 22 and 24 persist to the sessionStore preferences only and leave
            // UiState untouched. A missing sessionStore throws after the target is set.
            if (sessionStore == null) {
               Checks.throwUninitialized("sessionStore");
               throw null;
            } else {
               sessionStore.prefs.edit().putBoolean("notification_previews", enabled).apply();
               return unit;
            }
         }
         case 21: {
            Boolean sounds = (Boolean)value;
            boolean enabled = sounds;
            target.setValue(sounds);
            SessionPrefs sessionStore = ChatSessionManager.sessionStore;
            if (sessionStore == null) {
               Checks.throwUninitialized("sessionStore");
               throw null;
            } else {
               sessionStore.prefs.edit().putBoolean("message_sounds", enabled).apply();
               return unit;
            }
         }
         case 22: {
            Boolean notifications = (Boolean)value;
            boolean enabled = notifications;
            target.setValue(notifications);
            SessionPrefs sessionStore = ChatSessionManager.sessionStore;
            if (sessionStore == null) {
               Checks.throwUninitialized("sessionStore");
               throw null;
            } else {
               sessionStore.prefs.edit().putBoolean("message_notifications", enabled).apply();
               return unit;
            }
         }
         case 23: {
            Boolean secureTyping = (Boolean)value;
            boolean enabled = secureTyping;
            target.setValue(secureTyping);
            AppPreferences ultimate = ChatSessionManager.ultimate;
            if (ultimate == null) {
               Checks.throwUninitialized("ultimate");
               throw null;
            }

            ultimate.prefs.edit().putBoolean("secure_typing", enabled).apply();
            MutableStateFlow state = ChatSessionManager.state;

            // retry until the state is swapped without a concurrent change
            while (true) {
               Object current = state.getValue();
               UiState uiState = (UiState)current;
               // Same retry as mode 19, but enabled sits one argument earlier in the copy call and
               // the trailing integer differs, so each mode fills its own position.
               if (state.compareAndSet(current, UiState.copy(uiState, false, false, false, null, null, false, null, null, null, null, null, null,
                       null, false, null, false, null, false, null, null, null, null, null, null, null, null,
                       null, null, null, null, null, null, null, null, null, null, null, 0, null, null, null,
                       null, null, null, null, null, null, null, null, null, null, false, 0, null, null, null,
                       false, 0, null, false, null, null, null, null, null, null, false, enabled, false,
                       false, 0, null, false, null, null, -1, -1, 522239))) {
                  return unit;
               }
            }
         }
         case 24: {
            Boolean presenceSounds = (Boolean)value;
            boolean enabled = presenceSounds;
            target.setValue(presenceSounds);
            SessionPrefs sessionStore = ChatSessionManager.sessionStore;
            if (sessionStore == null) {
               Checks.throwUninitialized("sessionStore");
               throw null;
            } else {
               sessionStore.prefs.edit().putBoolean("presence_sounds", enabled).apply();
               return unit;
            }
         }
         case 25: {
            Boolean autoCheck = (Boolean)value;
            boolean enabled = autoCheck;
            target.setValue(autoCheck);
            UpdateDownloader updateChecker = ChatSessionManager.updateChecker;
            if (updateChecker == null) {
               Checks.throwUninitialized("updateChecker");
               throw null;
            } else {
               ((SharedPreferences)updateChecker.prefs).edit().putBoolean("auto_check", enabled).apply();
               return unit;
            }
         }
         case 26:
            String text26 = (String)value;
            target.setValue(text26);
            return unit;
         case 27:
            String text27 = (String)value;
            target.setValue(text27);
            return unit;
         case 28: {
            String input = (String)value;
            // Keeps only characters that Character.isDigit accepts, which includes non-ASCII
            // digits, then applies truncate with limit 5. For example, "12-34a5" becomes "12345"
            // before truncation, and input with no digits stores the truncated empty string.
            StringBuilder digits = new StringBuilder();
            int length = input.length();

            for (int index = 0; index < length; index++) {
               char ch = input.charAt(index);
               if (Character.isDigit(ch)) {
                  digits.append(ch);
               }
            }

            target.setValue(TextUtil.truncate(digits.toString(), 5));
            return unit;
         }
         default:
            // Mode 29 and any other unlisted mode treat the value as a String.
            String text = (String)value;
            target.setValue(text);
            return unit;
      }
   }
}
