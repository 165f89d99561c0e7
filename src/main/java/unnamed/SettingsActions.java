/*
 * Draws one of two settings rows as a composable lambda, chosen by index; the second argument is
 * the Composer and the third the change flags. Index 0 shows a "Check for updates" row with the
 * update checker's last stored status, and any other index shows a "Test AIM sound" row. Each
 * row's click handler is a SwitchFunction0 over the owning ChatViewModel. It is kept in the
 * composer's remembered slot and built again only when the owner changes or nothing is stored yet.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import android.content.SharedPreferences;

public final class SettingsActions implements Function3 {
   public final int index;
   public final ChatViewModel owner;

   public SettingsActions(ChatViewModel chatViewModel, int index) {
      this.index = index;
      this.owner = chatViewModel;
   }

   @Override
   public final Object invoke(Object p1, Object p2, Object p3) {
      switch (this.index) {
         case 0: {
            Composer composer = (Composer) p2;
            int flags = ((Integer) p3).intValue();
            // When shouldExecute returns false, the row is not drawn and skipToGroupEnd skips its
            // group.
            if (composer.shouldExecute(flags & 1, (flags & 17) != 16)) {
               UpdateDownloader updateChecker = ChatSessionManager.updateChecker;
               // ChatSessionManager.updateChecker must be set before this row is drawn; otherwise
               // throwUninitialized ends the call.
               if (updateChecker == null) {
                  RuntimeChecks.throwUninitialized("updateChecker");
                  throw null;
               }
               // "Not checked yet" serves as the preference default and also as the fallback when
               // the stored value comes back null.
               String lastStatus = ((SharedPreferences) updateChecker.secondary).getString("last_status", "Not checked yet");
               if (lastStatus == null) {
                  lastStatus = "Not checked yet";
               }
               boolean ownerChanged = composer.changed(this.owner);
               Object onClick = composer.rememberedValue();
               if (ownerChanged || onClick == ComposerSentinels.EMPTY) {
                  // Passes variant 25 for this row; the sound row below passes 24.
                  onClick = new SwitchFunction0(this.owner, 25);
                  composer.updateRememberedValue(onClick);
               }
               ChatScreensKt.ChevronRow("Check for updates", lastStatus, (ActionCallback) onClick, composer, 6);
               return Unit.INSTANCE;
            }
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
         }
         default:
            Composer composer = (Composer) p2;
            int flags = ((Integer) p3).intValue();
            if (composer.shouldExecute(flags & 1, (flags & 17) != 16)) {
               boolean ownerChanged = composer.changed(this.owner);
               Object onClick = composer.rememberedValue();
               if (ownerChanged || onClick == ComposerSentinels.EMPTY) {
                  onClick = new SwitchFunction0(this.owner, 24);
                  composer.updateRememberedValue(onClick);
               }
               // Passes 54 as the flags argument here, while the update row passes 6.
               ChatScreensKt.ChevronRow("Test AIM sound", "Play the configured test sound", (ActionCallback) onClick, composer, 54);
               return Unit.INSTANCE;
            }
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
      }
   }
}
