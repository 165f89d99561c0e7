/*
 * Coroutine body with two variants that share a name and a second string. Variant 0 adds a buddy
 * with that name and group through the session's connection manager. Variant 1 sends the second
 * string as a chat message to the room called name, encrypting it first when the room has info and
 * a non-blank passphrase. In both variants a thrown error is caught and written into the shared
 * ChatSessionManager.state flow as an error message. invoke builds a fresh instance through create
 * and calls invokeSuspend on it directly, so the body runs to completion within the call.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.List;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.Result.Failure;
import kotlin.ResultKt;

public final class ContactActionCoroutine extends BaseContinuation implements Function2 {
    /**
     * Set by create to the scope it receives.
     */
    public Object scope;
    public final int variant;
    public final String name;
    /**
     * Variant 0 uses this as the buddy's group; variant 1 uses it as the message text, replaced by
     * its encrypted form for secure rooms.
     */
    public final String groupName;

    public ContactActionCoroutine(String name, String groupName, Continuation continuation, int variant) {
        // The arity 2 passed to the base matches the two arguments invoke takes.
        super(2, continuation);
        this.variant = variant;
        this.name = name;
        this.groupName = groupName;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        Unit unit = Unit.INSTANCE;
        CoroutineScope coroutineScope = (CoroutineScope) scope;
        Continuation continuation = (Continuation) completion;
        // Both branches do the same thing, because the created copy already carries this
        // instance's variant.
        switch (this.variant) {
            case 0:
                ((ContactActionCoroutine) create(continuation, coroutineScope)).invokeSuspend(unit);
                return unit;
            default:
                ((ContactActionCoroutine) create(continuation, coroutineScope)).invokeSuspend(unit);
                return unit;
        }
    }

    @Override
    public final Continuation create(Continuation continuation, Object scope) {
        // The receiver is left unchanged; a new instance with the same strings and variant is
        // bound to the given continuation and scope.
        switch (this.variant) {
            case 0:
                ContactActionCoroutine contactActionCoroutine = new ContactActionCoroutine(this.name, this.groupName, continuation, 0);
                contactActionCoroutine.scope = scope;
                return contactActionCoroutine;
            default:
                ContactActionCoroutine contactActionCoroutine2 = new ContactActionCoroutine(this.name, this.groupName, continuation, 1);
                contactActionCoroutine2.scope = scope;
                return contactActionCoroutine2;
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        String groupName = this.groupName;
        String name = this.name;
        Unit unit = Unit.INSTANCE;
        CoroutineScope coroutineScope = (CoroutineScope) this.scope;
        switch (this.variant) {
            case 0: {
                // A failed resume result is rethrown here, before any network call is made.
                ResultKt.throwOnFailure(result);
                Object outcome;
                // Every failure is caught and turned into a Failure, so errors end up as UI
                // state instead of propagating.
                try {
                    ChatSessionManager.connectionManager.addBuddy(name, groupName);
                    outcome = unit;
                } catch (Throwable th) {
                    outcome = new Failure(th);
                }
                // getThrowable gives null when outcome is Unit, so the state flow is touched only
                // on failure.
                Throwable error = ResultUtils.getThrowable(outcome);
                if (error != null) {
                    MutableStateFlow mutableStateFlow = ChatSessionManager.state;
                    Object value;
                    UiState uiState;
                    ArrayList log;
                    String message;
                    // This is a compare-and-set retry loop: the log and message are rebuilt from
                    // the latest state until compareAndSet succeeds, so updates made at the same time are not
                    // lost.
                    do {
                        value = mutableStateFlow.getValue();
                        uiState = (UiState) value;
                        List previousLog = uiState.buddyAddDebugLog;
                        String simpleName = error.getClass().getSimpleName();
                        String detail = error.getMessage();
                        // Fallback used only in the debug log entry when the error carries no
                        // message.
                        if (detail == null) {
                            detail = "(no message)";
                        }
                        // The new line is appended to the existing buddyAddDebugLog; e.g. an
                        // IOException with a null message logs "IOException: (no message)" after
                        // the prefix.
                        log = CollectionUtils.append(previousLog, "STOP \u2014 OscarClient.addBuddy threw " + simpleName + ": " + detail);
                        // The user-facing message falls back to the exception's simple class name
                        // instead of the log's placeholder text.
                        message = error.getMessage();
                        if (message == null) {
                            message = error.getClass().getSimpleName();
                        }
                    } while (!mutableStateFlow.compareAndSet(value,
                            UiState.copy(uiState, false, false, false, null, null, false, null, null, null, null, null, null,
                            null, false, null, false, null, false, null, null, null, null, null, null, null, null,
                            null, null, null, null, null, null, null, null, null, null, null, 0, null,
                            "Add Contact failed: ".concat(message), log, null, null, null, null, null, null, null,
                            null, null, null, false, 0, null, null, null, false, 0, null, false, null, null, null,
                            null, null, null, false, false, false, false, 0, null, false, null, null, -1, -769,
                            524287)));
                }
                return unit;
            }
            default: {
                ResultKt.throwOnFailure(result);
                Object outcome;
                try {
                    // The room is looked up in the current state snapshot; an unknown room gives
                    // null info, and the message then goes out unencrypted.
                    RoomState roomState = (RoomState) ChatSessionManager.state.getValue().chatRooms.get(name);
                    RoomInfo roomMember;
                    if (roomState != null) {
                        roomMember = roomState.info;
                    } else {
                        roomMember = null;
                    }
                    String secret = (String) ChatSessionManager.roomPassphrases.get(name);
                    // Encryption applies only when room info exists and the passphrase stored
                    // under this room name is non-null and non-blank.
                    if (roomMember != null && secret != null && !StringUtils.isBlank(secret)) {
                        SecureRandom random = SecureRoomCrypto.random;
                        groupName = SecureRoomCrypto.encryptMessage(roomMember.key, secret, groupName);
                        // A null from encryptMessage becomes an exception that the catch below
                        // reports as a send failure, so sendChatMessage is skipped rather than
                        // given the plain text.
                        if (groupName == null) {
                            throw new IllegalStateException("Secure-room encryption failed");
                        }
                    }
                    ChatSessionManager.connectionManager.sendChatMessage(name, groupName);
                    outcome = unit;
                } catch (Throwable th) {
                    outcome = new Failure(th);
                }
                Throwable error = ResultUtils.getThrowable(outcome);
                if (error != null) {
                    MutableStateFlow mutableStateFlow = ChatSessionManager.state;
                    Object value;
                    UiState uiState;
                    String message;
                    do {
                        value = mutableStateFlow.getValue();
                        uiState = (UiState) value;
                        message = error.getMessage();
                        // Unlike the buddy variant, a missing message becomes a fixed text rather
                        // than the class name.
                        if (message == null) {
                            message = "unknown error";
                        }
                    } while (!mutableStateFlow.compareAndSet(value,
                            UiState.copy(uiState, false, false, false, null, null, false, null, null, null, null, null, null,
                            null, false, null, false, null, false, null, null, null, null, null, null, null, null,
                            null, null, null, null, null, null, null, null, null, null, null, 0, null,
                            "Chat send failed: ".concat(message), null, null, null, null, null, null, null, null,
                            null, null, null, false, 0, null, null, null, false, 0, null, false, null, null, null,
                            null, null, null, false, false, false, false, 0, null, false, null, null, -1, -257,
                            524287)));
                }
                return unit;
            }
        }
    }
}
