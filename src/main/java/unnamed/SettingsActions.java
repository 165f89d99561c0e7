package unnamed;

import android.content.SharedPreferences;

public final class SettingsActions implements ComposeAction3 {
   public final int index;
   public final ChatViewModel owner;

   public SettingsActions(ChatViewModel chatViewModel, int i) {
      this.index = i;
      this.owner = chatViewModel;
   }

   @Override
   public final Object invoke(Object p1, Object p2, Object p3) {
      // Index 0 draws the update-check row, and any other index draws the test-sound row.
      switch (this.index) {
         case 0: {
            UiComposer composer = (UiComposer) p2;
            int intValue = ((Integer) p3).intValue();
            // The body is skipped unless bit 1 of the flags is set or bits 1 and 16 do not equal
            // exactly 16. Otherwise the composer jumps past this group.
            if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
               UpdateDownloader updateChecker = ChatSessionManager.updateChecker;
               if (updateChecker == null) {
                  RuntimeChecks.throwUninitialized("updateChecker");
                  throw null;
               }
               // Falls back to the placeholder both when the key is absent and when the stored
               // value is null.
               String string = ((SharedPreferences) updateChecker.secondary).getString("last_status", "Not checked yet");
               if (string == null) {
                  string = "Not checked yet";
               }
               boolean changed2 = composer.changed(this.owner);
               Object rememberedValue = composer.rememberedValue();
               // The click handler is rebuilt only when the owner changes or the slot is empty, so
               // it keeps its identity across recompositions.
               if (changed2 || rememberedValue == SlotMarkers.EMPTY) {
                  rememberedValue = new StartupTask(this.owner, 25);
                  composer.updateRememberedValue(rememberedValue);
               }
               ChatScreensKt.ChevronRow("Check for updates", string, (ActionCallback) rememberedValue, composer, 6);
               return VoidResult.INSTANCE;
            }
            composer.skipToGroupEnd();
            return VoidResult.INSTANCE;
         }
         default:
            UiComposer composer2 = (UiComposer) p2;
            int intValue2 = ((Integer) p3).intValue();
            if (composer2.shouldExecute(intValue2 & 1, (intValue2 & 17) != 16)) {
               boolean changed3 = composer2.changed(this.owner);
               Object rememberedValue2 = composer2.rememberedValue();
               if (changed3 || rememberedValue2 == SlotMarkers.EMPTY) {
                  rememberedValue2 = new StartupTask(this.owner, 24);
                  composer2.updateRememberedValue(rememberedValue2);
               }
               ChatScreensKt.ChevronRow("Test AIM sound", "Play the configured test sound", (ActionCallback) rememberedValue2, composer2, 54);
               return VoidResult.INSTANCE;
            }
            composer2.skipToGroupEnd();
            return VoidResult.INSTANCE;
      }
   }
}
