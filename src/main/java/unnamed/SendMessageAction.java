/*
 * Coroutine body that sends one chat message and then clears its draft. invoke makes a scoped copy
 * with create and runs invokeSuspend once. That step appends the record to history when an account
 * name is set, then sends by one of three paths: direct, rich HTML with status events, or plain.
 * It then empties the stored draft in preferences and writes an empty draft into the shared UI
 * state by compare-and-set. It relies on ChatSessionManager's static connection, history,
 * preferences and state being set beforehand.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import android.text.Html;
import android.text.Spanned;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.MutableSharedFlow;

public final class SendMessageAction extends BaseContinuation implements Function2 {
   /**
    * Assigned by create and read as the coroutine scope in invokeSuspend.
    */
   public Object scope;
   public final boolean isDirect;
   public final String contactName;
   public final String messageText;
   public final boolean isRichText;
   public final String htmlText;
   public final String wireText;
   public final String ownerId;
   public final ChatMessage messageRecord;

   public SendMessageAction(boolean isDirect, String contactName, String messageText, boolean isRichText, String htmlText, String wireText, String ownerId, ChatMessage messageRecord, Continuation completion) {
      super(2, completion);
      this.isDirect = isDirect;
      this.contactName = contactName;
      this.messageText = messageText;
      this.isRichText = isRichText;
      this.htmlText = htmlText;
      this.wireText = wireText;
      this.ownerId = ownerId;
      this.messageRecord = messageRecord;
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      CoroutineScope taskScope = (CoroutineScope) scope;
      // Builds a fresh copy for this scope and runs it to completion at once, so the caller always
      // gets Unit.INSTANCE back.
      SendMessageAction action = (SendMessageAction) this.create((Continuation) completion, taskScope);
      action.invokeSuspend(Unit.INSTANCE);
      return Unit.INSTANCE;
   }

   @Override
   public final Continuation create(Continuation completion, Object scope) {
      SendMessageAction action = new SendMessageAction(this.isDirect, this.contactName, this.messageText, this.isRichText, this.htmlText, this.wireText, this.ownerId, this.messageRecord, completion);
      action.scope = scope;
      return action;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineScope scope = (CoroutineScope) this.scope;
      // Rethrows if the resumed result is a failure, before anything is recorded or sent.
      ErrorLogger.throwOnFailure(result);
      if (!StringUtils.isBlank(ChatSessionManager.accountName)) {
         ChatMessage messageRecord = this.messageRecord;

         // History failures, including the throw for an uninitialized history, are caught and
         // dropped, so sending still proceeds.
         try {
            MessageHistory history = ChatSessionManager.history;
            if (history != null) {
               history.append(ChatSessionManager.accountName, messageRecord);
            } else {
               Checks.throwUninitialized("history");
               throw null;
            }
         } catch (Throwable ignored) {
         }
      }

      boolean isDirect = this.isDirect;
      String contactName = this.contactName;
      // Direct messages send messageText. Otherwise rich text takes the SNAC path below, and plain
      // text sends htmlText through sendInstantMessage.
      if (isDirect) {
         OscarClient client = ChatSessionManager.connectionManager;
         String messageText = this.messageText;
         messageText.getClass();
         client.sendInstantMessage(contactName, messageText, true);
      } else {
         boolean isRichText = this.isRichText;
         String htmlText = this.htmlText;
         if (isRichText) {
            OscarClient connectionManager = ChatSessionManager.connectionManager;
            htmlText.getClass();

            // The HTML is parsed with BlinkTagHandler only to get plain text for the blank check;
            // the payload itself is wireText.
            Spanned spanned = Html.fromHtml(htmlText, 256, null, BlinkTagHandler.INSTANCE);
            spanned.getClass();
            String message = spanned.toString();

            String wireText = this.wireText;

            MutableSharedFlow events = connectionManager.events;
            String ACK_PHASE_QUEUED = "QUEUED";
            String ACK_PHASE_WRITTEN = "WRITTEN \u2014 awaiting server ACK";

            contactName.getClass();
            message.getClass();

            boolean isBlankTarget = StringUtils.isBlank(contactName);
            boolean isBlankMessage = StringUtils.isBlank(message);
            // A blank contact name or a blank rendered message skips sending and emits no status
            // event.
            if (!isBlankTarget && !isBlankMessage) {
               // Spaces are removed from the contact name before it goes into the payload and the
               // status events.
               String normalizedName = StringUtils2.replace(contactName, " ", "", false);

               events.tryEmit(new MessageStatusEvent(normalizedName, ACK_PHASE_QUEUED));

               try {
                  long currentTimeNanos = System.nanoTime();
                  // Long.BYTES == 8
                  byte[] messageIdBytes = ByteBuffer.allocate(8).order(ByteOrder.BIG_ENDIAN).putLong(currentTimeNanos).array();
                  messageIdBytes.getClass();

                  // The message id is the current System.nanoTime value as 8 big-endian bytes.
                  byte[] payload = OscarClient.buildIcbmMessage(messageIdBytes, normalizedName, wireText, true);

                  connectionManager.sendSnac(4, 6, payload);

                  // WRITTEN is emitted only after sendSnac returns. Any throwable instead emits a
                  // LOCAL ERROR status, using fallback text when the exception has no message.
                  events.tryEmit(new MessageStatusEvent(normalizedName, ACK_PHASE_WRITTEN));
               } catch (Throwable failure) {
                  String failureMessage = failure.getMessage();
                  if (failureMessage == null) {
                     failureMessage = "rich IM failed";
                  }
                  events.tryEmit(new MessageStatusEvent(normalizedName, "LOCAL ERROR: " + failureMessage));
               }
            }
         } else {
            ChatSessionManager.connectionManager.sendInstantMessage(contactName, htmlText, true);
         }
      }

      // Preferences must be initialized; otherwise throwUninitialized is called and throw null
      // follows.
      AppPreferences prefs = ChatSessionManager.ultimate;
      if (prefs != null) {
         prefs.saveDraft(this.ownerId, contactName, "");
         MutableStateFlow stateFlow = ChatSessionManager.state;

         Object current;
         UiState uiState;
         Map updatedDrafts;
         // Retries until compareAndSet wins, re-reading the state each time so a concurrent update
         // is not lost. Drafts are keyed by the lowercase contact name. An empty map is replaced
         // by a singleton; otherwise a copy gets that key set to the empty string.
         do {
            current = stateFlow.getValue();
            uiState = (UiState) current;
            Map drafts = uiState.persistentDrafts;
            String key = contactName.toLowerCase(Locale.ROOT);
            key.getClass();

            drafts.getClass();
            if (drafts.isEmpty()) {
               updatedDrafts = Collections.singletonMap(key, "");
               updatedDrafts.getClass();
            } else {
               updatedDrafts = new LinkedHashMap(drafts);
               updatedDrafts.put(key, "");
            }
         } while (!stateFlow.compareAndSet(current, UiState.copy(uiState, false, false, false, null, null, false, null, null, null, null, null, null, null, false, null,
               false, null, false, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
               null, null, null, null, null, 0, null, null, null, null, null, null, null, null, null, null, null, null,
               null, false, 0, null, null, null, false, 0, null, false, null, null, null, updatedDrafts, null, null, false,
               false, false, false, 0, null, false, null, null, -1, -1, 524283)));

         return Unit.INSTANCE;
      } else {
         Checks.throwUninitialized("ultimate");
         throw null;
      }
   }
}
