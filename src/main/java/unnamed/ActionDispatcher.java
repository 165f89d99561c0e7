/*
 * Implements one-argument callbacks for several unrelated call sites, choosing the behaviour by
 * caseIndex and casting receiver and argument to whatever that branch needs. Branches 0, 1, 2 and
 * 10 take a Throwable they never read and release state: closing input connections, or removing a
 * frame callback or waiter from a list or choreographer. Branches 3 to 7 turn an index into an
 * item and pass it to a stored function, and branch 9 builds a sensor with a fresh sequence id.
 * Branch 8 and the default branch handle key events and return whether they consumed them.
 */
package unnamed;

import android.view.InputDevice;
import android.view.KeyEvent;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ActionDispatcher implements Function1 {
  /**
   * Selects the branch in invoke; any value above 10 falls through to the default key handler.
   */
  public final int caseIndex;
  public final Object receiver;
  public final Object argument;

  public ActionDispatcher(int caseIndex, Object receiver, Object argument) {
    this.caseIndex = caseIndex;
    this.receiver = receiver;
    this.argument = argument;
  }

  @Override
  public final Object invoke(Object value) {
    int caseIndex = this.caseIndex;
    Object result = null;
    switch (caseIndex) {
      case 0: {
        Throwable cause = (Throwable) value;
        InputMethodSession state = (InputMethodSession) this.receiver;
        // The closed flag and the emptying of the connection list happen under one lock, so code
        // holding state.lock sees either an open session with its connections or a closed one with
        // an empty list.
        synchronized (state.lock) {
          state.closed = true;
          NodeList connections = state.connections;
          Object[] entries = connections.items;
          int limit = connections.count;
          // Entries are weak references; collected ones yield null and are skipped, and each live
          // wrapper has its connection closed and then nulled so a later pass finds nothing to
          // close.
          for (int i = 0; i < limit; i++) {
            Object reference = entries[i];
            NullableInputConnectionWrapper entry = (NullableInputConnectionWrapper) ((WeakReference) reference).get();
            if (entry != null) {
              SystemPropertyUtil connection = entry.connection;
              if (connection != null) {
                connection.closeConnection();
                entry.connection = null;
              }
            }
          }
          // The list is cleared only after the loop, so the count read before iterating stays
          // valid throughout.
          state.connections.clear();
        }
        // Outside the lock, the active session reference is cleared before the platform service is
        // stopped.
        AndroidPlatformTextInputSession sessionRef = ((InputActionHandler) this.argument).sessionRef;
        sessionRef.activeSession.set(null);
        sessionRef.platformService.stop();
        return Unit.INSTANCE;
      }
      case 1: {
        Throwable cause = (Throwable) value;
        AndroidUiDispatcher registry = (AndroidUiDispatcher) this.receiver;
        MessageDispatcher callback = (MessageDispatcher) this.argument;
        synchronized (registry.lock) {
          registry.frameCallbacks.remove(callback);
        }
        return Unit.INSTANCE;
      }
      case 2: {
        Throwable cause = (Throwable) value;
        ((AndroidUiFrameClock) this.receiver).choreographer.removeFrameCallback((MessageDispatcher) this.argument);
        return Unit.INSTANCE;
      }
      case 3: {
        int index = ((Number) value).intValue();
        return ((Function1) this.receiver).invoke(((List) this.argument).get(index));
      }
      case 4: {
        int index = ((Number) value).intValue();
        return ((Function1) this.receiver).invoke(((IndexedItemSource) this.argument).get(index));
      }
      case 5: {
        int index = ((Number) value).intValue();
        return ((Function1) this.receiver).invoke(((IndexedItemSource) this.argument).get(index));
      }
      case 6: {
        int index = ((Number) value).intValue();
        return ((Function1) this.receiver).invoke(((List) this.argument).get(index));
      }
      case 7: {
        int index = ((Number) value).intValue();
        return ((Function1) this.receiver).invoke(((ArrayList) this.argument).get(index));
      }
      case 8: {
        KeyEvent event = ((KeyInputEvent) value).keyEvent;
        LegacyTextFieldState selectionState = (LegacyTextFieldState) this.receiver;
        // Only a back key whose source kind is 1, pressed while the field is in Selection mode,
        // clears the selection query; every other event returns false.
        if (selectionState.mode() == SelectionMode.Selection && event.getKeyCode() == KeyEvent.KEYCODE_BACK && KeyCommand_androidKt.sourceKind(event) == 1) {
          TextFieldSelectionManager selectionManager = (TextFieldSelectionManager) this.argument;
          selectionManager.clearQuery(null);
          result = Unit.INSTANCE;
        }
        // result is set to Unit only on the handled path, so this returns true exactly when the
        // query was cleared.
        return result != null;
      }
      case 9: {
        InputAction action = (InputAction) value;
        long id;
        // The shared counter is read and incremented under its class-wide lock, so concurrent
        // calls never receive the same id.
        synchronized (SequenceCounter.lock) {
          id = SequenceCounter.next++;
        }
        Function1 homeState = (Function1) this.receiver;
        Function1 onBack = (Function1) this.argument;
        return new ImeSensor(id, action, homeState, onBack);
      }
      case 10: {
        Throwable ignoredCause = (Throwable) value;
        BroadcastFrameClock serverRef = (BroadcastFrameClock) this.receiver;
        Object lock = serverRef.lock;
        FrameAwaiter waiter = (FrameAwaiter) this.argument;
        synchronized (lock) {
          ((ArrayList) serverRef.awaiters).remove(waiter);
        }
        return Unit.INSTANCE;
      }
      default: {
        KeyEvent event = ((KeyInputEvent) value).keyEvent;
        FocusManager focusOwner = (FocusManager) this.receiver;
        InputDevice device = event.getDevice();
        boolean handled = false;
        // Only events from a device that supports the DPAD source are considered, and that device
        // must be physical unless the event's source is HDMI.
        if (device != null && device.supportsSource(InputDevice.SOURCE_DPAD)) {
          if (!device.isVirtual() || event.getSource() == InputDevice.SOURCE_HDMI) {
            // The event must also have source kind 2 and a source other than the keyboard; failing
            // any check leaves handled false.
            if (KeyCommand_androidKt.sourceKind(event) == 2 && event.getSource() != InputDevice.SOURCE_KEYBOARD) {
              // Up, down, left and right map to move codes 5, 6, 3 and 4, and the result of the
              // move is what invoke returns.
              if (ErrorLogger.isKeyCode(KeyEvent.KEYCODE_DPAD_UP, event)) {
                handled = ((FocusOwnerImpl) focusOwner).move(5, true);
              } else if (ErrorLogger.isKeyCode(KeyEvent.KEYCODE_DPAD_DOWN, event)) {
                handled = ((FocusOwnerImpl) focusOwner).move(6, true);
              } else if (ErrorLogger.isKeyCode(KeyEvent.KEYCODE_DPAD_LEFT, event)) {
                handled = ((FocusOwnerImpl) focusOwner).move(3, true);
              } else if (ErrorLogger.isKeyCode(KeyEvent.KEYCODE_DPAD_RIGHT, event)) {
                handled = ((FocusOwnerImpl) focusOwner).move(4, true);
              } else if (ErrorLogger.isKeyCode(KeyEvent.KEYCODE_DPAD_CENTER, event)) {
                // Centre always counts as handled, even when there is no back handler to dispatch
                // to.
                SoftwareKeyboardController backHandler = ((LegacyTextFieldState) this.argument).backHandler;
                if (backHandler != null) {
                  ((SoftwareKeyboardControllerImpl) backHandler).dispatch();
                }
                handled = true;
              }
            }
          }
        }
        return handled;
      }
    }
  }
}
