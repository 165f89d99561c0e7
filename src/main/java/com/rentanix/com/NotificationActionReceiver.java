/*
 * Handles the two actions fired from chat notifications for a given "peer" extra. A mark-read
 * action marks that conversation read. A reply action takes the typed "reply_text" from
 * RemoteInput, sends it to the peer and then marks the conversation read. ChatSessionManager is
 * initialized with the application context before either action is handled.
 */
package com.rentanix.com;

import android.app.RemoteInput;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import unnamed.ChatSessionManager;
import unnamed.StringUtils;

public final class NotificationActionReceiver
        extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        context.getClass();
        if (intent != null) {
            String peer = intent.getStringExtra("peer");
            if (peer == null) {
                peer = "";
            }
            // A missing or empty peer ends handling before any initialization, so such broadcasts
            // have no effect.
            if (!StringUtils.isEmpty(peer)) {
                ChatSessionManager.INSTANCE.initialize(context.getApplicationContext());
                String action = intent.getAction();
                if (action != null) {
                    // Switching on the action's hash narrows the case, and equals then confirms
                    // the exact string. An unknown action, or another string with a colliding
                    // hash, falls through and does nothing.
                    switch (action.hashCode()) {
                        case -125653171:
                            if (action.equals("com.rentanix.com.NOTIFICATION_MARK_READ")) {
                                ChatSessionManager.markConversationRead(peer);
                                return;
                            }
                            break;
                        case 1324224719:
                            if (action.equals("com.rentanix.com.NOTIFICATION_REPLY")) {
                                String reply;
                                CharSequence replyText;
                                Bundle remoteInput = RemoteInput.getResultsFromIntent(intent);
                                if (remoteInput != null) {
                                    replyText = remoteInput.getCharSequence("reply_text");
                                } else {
                                    replyText = null;
                                }
                                if (replyText != null) {
                                    reply = replyText.toString();
                                } else {
                                    reply = null;
                                }
                                String text = reply != null ? reply : "";
                                // An empty or missing reply sends nothing and also leaves the
                                // conversation unread.
                                if (!StringUtils.isEmpty(text)) {
                                    ChatSessionManager.sendMessage(peer, text, null);
                                    ChatSessionManager.markConversationRead(peer);
                                    return;
                                }
                            }
                    }
                }
            }
        }
    }
}
