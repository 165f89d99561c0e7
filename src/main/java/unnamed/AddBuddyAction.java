/*
 * Runs one of two form actions, chosen by index. With index 0 it checks a screen name and a group
 * read from two state holders, records each step in the shared ChatSessionManager.state (debug log
 * and status text), and, when every check passes, launches a ContactActionCoroutine on
 * ChatSessionManager.scope. Any other index treats the first holder's text as a PIN and the second
 * holder as its error text. Both paths call onDone on success. The add-buddy path also calls it
 * after a stopping check, whenever the raw screen name was not blank.
 */
package unnamed;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;
import kotlin.jvm.functions.Function0;
import java.util.Iterator;
import java.util.List;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class AddBuddyAction implements ActionCallback, Function0, ShutdownTask {
   /**
    * Selects the branch in run(): 0 runs the add-buddy flow, and every other value runs the PIN
    * check.
    */
   public final int index;
   public final ActionCallback onDone;
   /**
    * Holds the raw screen name in the add-buddy flow and the entered PIN in the PIN flow; the PIN
    * flow clears it after a wrong PIN.
    */
   public final StateHolder2 screenNameState;
   /**
    * Holds the chosen group name in the add-buddy flow; the PIN flow writes its error text here,
    * or "" on success.
    */
   public final StateHolder2 groupState;

   public AddBuddyAction(ChatViewModel chatViewModel, ActionCallback onDone, StateHolder2 screenNameState, StateHolder2 groupState, int index) {
      this.index = index;
      this.onDone = onDone;
      this.screenNameState = screenNameState;
      this.groupState = groupState;
   }

   /** LockScreen's Unlock button and PIN field hand their onUnlocked callback (variant 1). */
   public AddBuddyAction(ChatViewModel chatViewModel, Function0 onUnlocked, StateHolder2 pinState, StateHolder2 errorState, int index) {
      // Wraps the Function0 in an ActionCallback, so run() can call onDone the same way for both
      // variants.
      this(chatViewModel, new ActionCallback() {
         @Override
         public Object run() {
            return onUnlocked.invoke();
         }
      }, pinState, errorState, index);
   }

   /** As the PIN field's keyboard action (its argument is the action scope). */
   @Override
   public final Object invoke(Object scope) {
      // The scope argument is ignored; the result is whatever run() returns.
      return run();
   }

   @Override
   public final Object run() {
      switch (this.index) {
         case 0:
            // A blank raw screen name ends the action at once: no state update and no onDone call.
            if (!StringsKt.isBlank((String) this.screenNameState.getValue())) {
               String trimmed = StringsKt.trim((String) this.screenNameState.getValue()).toString();
               String groupValue = (String) this.groupState.getValue();
               MutableStateFlow state = ChatSessionManager.state;
               // Trims, then removes every inner space, so "  john doe " becomes "johndoe"; the
               // group name is only trimmed.
               String screenName = StringsKt.replace(StringsKt.trim(trimmed).toString(), " ", "", false);
               String groupName = StringsKt.trim(groupValue).toString();
               // A blank group falls back to "Buddies", so "   " becomes "Buddies".
               if (StringsKt.isBlank(groupName)) {
                  groupName = "Buddies";
               }
               // Each state update is retried until it is applied atomically.
               Object value;
               // compareAndSet fails when another writer replaced the state after getValue, so the
               // copy is rebuilt from the fresh value until it lands. This first write starts a
               // new three-line debug log naming the normalized screen name and group, instead of
               // appending to the old log.
               while (!state.compareAndSet(value = state.getValue(),
                     UiState.copy((UiState) value, false, false, false, null, null, false, null, null, null, null, null,
                     null, null, false, null, false, null, false, null, null, null, null, null, null,
                     null, null, null, null, null, null, null, null, null, null, null, null, null, 0,
                     null, null,
                     CollectionsKt.listOf(new String[]{"STEP 1 \u2014 Add Contact requested",
                     LangHelpers.concat3("Screen name input: '", screenName, "'"),
                     LangHelpers.concat3("Buddy List selected: '", groupName, "'")}), null, null, null, null, null,
                     null, null, null, null, null, false, 0, null, null, null, false, 0, null, false,
                     null, null, null, null, null, null, false, false, false, false, 0, null, false,
                     null, null, -1, -513, 524287))) {}
               // Each stopping check writes a status message and appends one STOP line to the log,
               // then leaves this block, so control still reaches onDone.run().
               handled: {
                  if (StringsKt.isBlank(screenName)) {
                     Object current;
                     UiState uiState;
                     do {
                        current = state.getValue();
                        uiState = (UiState) current;
                     } while (!state.compareAndSet(current,
                           UiState.copy(uiState, false, false, false, null, null, false, null, null, null, null, null,
                           null, null, false, null, false, null, false, null, null, null, null, null, null,
                           null, null, null, null, null, null, null, null, null, null, null, null, null, 0,
                           null, "Enter a screen name to add",
                           CollectionsKt.plus(uiState.buddyAddDebugLog, "STOP \u2014 Screen name is blank."), null, null, null, null, null,
                           null, null, null, null, null, false, 0, null, null, null, false, 0, null, false,
                           null, null, null, null, null, null, false, false, false, false, 0, null, false,
                           null, null, -1, -769, 524287)));
                  } else if (!((UiState) state.getValue()).connected) {
                     Object current;
                     UiState uiState;
                     do {
                        current = state.getValue();
                        uiState = (UiState) current;
                     } while (!state.compareAndSet(current,
                           UiState.copy(uiState, false, false, false, null, null, false, null, null, null, null, null,
                           null, null, false, null, false, null, false, null, null, null, null, null, null,
                           null, null, null, null, null, null, null, null, null, null, null, null, null, 0,
                           null, "Connect to Retro Chat before adding a buddy",
                           CollectionsKt.plus(uiState.buddyAddDebugLog, "STOP \u2014 Client is not connected."), null, null, null, null, null,
                           null, null, null, null, null, false, 0, null, null, null, false, 0, null, false,
                           null, null, null, null, null, null, false, false, false, false, 0, null, false,
                           null, null, -1, -769, 524287)));
                  } else {
                     // Compares the name to every existing buddy without regard to case, so
                     // "JohnDoe" matches an entry "johndoe".
                     List buddies = ((UiState) state.getValue()).buddies;
                     search: {
                        // An empty buddy list skips the search and goes straight to the request.
                        if (buddies == null || !buddies.isEmpty()) {
                           Iterator iterator = buddies.iterator();
                           do {
                              if (!iterator.hasNext()) {
                                 break search;
                              }
                           } while (!StringsKt.equals(((Buddy) iterator.next()).screenName, screenName, true));
                           Object current;
                           UiState uiState;
                           do {
                              current = state.getValue();
                              uiState = (UiState) current;
                           } while (!state.compareAndSet(current,
                                 UiState.copy(uiState, false, false, false, null, null, false, null, null, null, null, null,
                                 null, null, false, null, false, null, false, null, null, null, null, null, null,
                                 null, null, null, null, null, null, null, null, null, null, null, null, null, 0,
                                 null, screenName.concat(" is already on your buddy list"),
                                 CollectionsKt.plus(uiState.buddyAddDebugLog, "STOP \u2014 Contact already exists in local Buddy List."), null, null, null, null, null,
                                 null, null, null, null, null, false, 0, null, null, null, false, 0, null, false,
                                 null, null, null, null, null, null, false, false, false, false, 0, null, false,
                                 null, null, -1, -769, 524287)));
                           // Skips both progress writes and the coroutine launch once a duplicate
                           // is reported.
                           break handled;
                        }
                     }
                     // Sets the status text to "Adding <name> to <group>…" and appends the STEP 2
                     // line to the log.
                     Object current;
                     UiState uiState;
                     do {
                        current = state.getValue();
                        uiState = (UiState) current;
                     } while (!state.compareAndSet(current,
                           UiState.copy(uiState, false, false, false, null, null, false, null, null, null, null, null,
                           null, null, false, null, false, null, false, null, null, null, null, null, null,
                           null, null, null, null, null, null, null, null, null, null, null, null, null, 0,
                           null, LangHelpers.concat5("Adding ", screenName, " to ", groupName, "\u2026"),
                           CollectionsKt.plus(uiState.buddyAddDebugLog, "STEP 2 \u2014 Validation passed. Sending request to OSCAR SSI."), null, null, null, null, null,
                           null, null, null, null, null, false, 0, null, null, null, false, 0, null, false,
                           null, null, null, null, null, null, false, false, false, false, 0, null, false,
                           null, null, -1, -769, 524287)));
                     // A separate update appends STEP 2A, so other writers may change the state
                     // between the two appends.
                     Object current2;
                     UiState uiState2;
                     do {
                        current2 = state.getValue();
                        uiState2 = (UiState) current2;
                     } while (!state.compareAndSet(current2,
                           UiState.copy(uiState2, false, false, false, null, null, false, null, null, null, null, null,
                           null, null, false, null, false, null, false, null, null, null, null, null, null,
                           null, null, null, null, null, null, null, null, null, null, null, null, null, 0,
                           null, null,
                           CollectionsKt.plus(uiState2.buddyAddDebugLog, "STEP 2A \u2014 Launching OscarClient.addBuddy()."), null, null, null, null, null,
                           null, null, null, null, null, false, 0, null, null, null, false, 0, null, false,
                           null, null, null, null, null, null, false, false, false, false, 0, null, false,
                           null, null, -1, -513, 524287)));
                     // Starts the add on ChatSessionManager.scope with the normalized name and
                     // group; the launch returns right away, so onDone runs before the add
                     // finishes.
                     CoroutineBuildersKt.launch(ChatSessionManager.scope, null, new ContactActionCoroutine(screenName, groupName, null, 0), 3);
                  }
               }
               this.onDone.run();
            }
            return Unit.INSTANCE;
         default:
            // A correct PIN clears the error text and calls onDone; a wrong one shows "Incorrect
            // PIN", clears the PIN field and does not call onDone.
            if (ChatViewModel.checkPin((String) this.screenNameState.getValue())) {
               this.groupState.setValue("");
               this.onDone.run();
            } else {
               this.groupState.setValue("Incorrect PIN");
               this.screenNameState.setValue("");
            }
            return Unit.INSTANCE;
      }
   }
}
