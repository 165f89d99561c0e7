package unnamed

import java.security.MessageDigest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * What the labelled controls do: remove a contact, accept or reject a changed fingerprint, join the
 * room of an invitation, install an update, switch to a saved account, set or clear the app-lock PIN.
 */
object Controls {
    private val hub = ChatSessionManager

    /** UiState with the invitations, the app lock, the install status or the active room and room unread counts replaced (the others kept). */
    private fun UiState.with(
        invites: Map<*, *>? = null, appLock: AppLockPreferences? = null, installStatus: String? = null, room: String? = null, roomUnread: Map<*, *>? = null,
    ): UiState =
        UiState.copy(
            this, false, false, false, null, null, false, null, null, null, null, null, null, null, false, null, false, null, false,
            null, null, null, null, null, null, null, null, room, roomUnread, invites, null, null, null, null, null, null, null, null, 0,
            null, null, null, null, null, null, null, null, null, null, null, null, null, false, 0, appLock, null, null, false, 0,
            null, false, null, null, installStatus, null, null, null, false, false, false, false, 0, null, false, null, null,
            (if (invites == null) -1 else (1 shl 29).inv()) and (if (room == null) -1 else ((1 shl 27) or (1 shl 28)).inv()), if (appLock == null) -1 else (1 shl 24).inv(), if (installStatus == null) -1 else 2.inv(),
        )

    /** Makes a joined room the one on screen again, its unread count cleared. */
    @JvmStatic
    fun openRoom(key: String) = hub.state.update { it.with(room = key, roomUnread = it.roomUnread + (key to 0)) }

    /** Removes the buddy from the server's buddy list; the reducer drops it from the state when the server agreed. */
    @JvmStatic
    fun removeContact(name: String) {
        hub.state.value.buddies.filterIsInstance<Buddy>().firstOrNull { it.screenName.equals(name, true) }
            ?.let { hub.connectionManager.removeBuddy(it) }
    }

    /** Pins the peer's new identity key in place of the old one; the conversation is plain until secured again. */
    @JvmStatic
    fun acceptNewFingerprint(peer: String) {
        val session = hub.encryption.sessions[RcEnc2Session.normalizeId(peer)] as PeerSession? ?: return
        hub.encryption.storePeerKey(peer, session.pendingPublicKey)
        session.pendingPublicKey = ByteArray(0)
        hub.updateEncryptionState(peer, hub.encryption.setState(peer, HandshakeState.PLAIN, "New fingerprint accepted"))
    }

    /** Keeps the pinned key and ends the encrypted session. */
    @JvmStatic
    fun rejectNewFingerprint(peer: String) = hub.disableEncryption(peer)

    /** Joins the invitation's room; the invitation is gone. */
    @JvmStatic
    fun joinInvitation(from: String, invite: RoomInvite) {
        hub.joinRoom(invite.roomName, invite.exchange == 5)
        hub.state.update { it.with(invites = it.chatInvites - from) }
    }

    /** Downloads the update (checked against its SHA-256) and opens it with the package installer. */
    @JvmStatic
    fun installUpdate(info: UpdateInfo) {
        hub.state.update { it.with(installStatus = "Downloading ${info.version}\u2026") }
        hub.scope.launch(Dispatchers.IO) {
            val status = try {
                hub.updateChecker.downloadUpdate(info)?.let { hub.updateChecker.openApk(it); "Installing ${info.version}" }
                    ?: "SHA-256 verification failed"
            } catch (e: Exception) {
                "Download failed: ${e.message}"
            }
            hub.state.update { it.with(installStatus = status) }
        }
    }

    /** The accounts saved by a sign-on with "remember" (saved_account_ids). */
    @JvmStatic
    fun savedAccounts(): List<AccountCredentials> = hub.sessionStore.prefs.getStringSet("saved_account_ids", emptySet())!!
        .sorted().mapNotNull { hub.sessionStore.loadAccount("saved_account_$it") }

    /** Ends the session of this account and signs on with the chosen one. */
    @JvmStatic
    fun switchAccount(vm: ChatViewModel, account: AccountCredentials) {
        // The chosen account is the "active" one before the session ends, so a reconnect in between signs it on.
        SessionPrefs(vm.application).saveAccount("active", account.screenName, account.password, account.serverAddress, true)
        hub.clearSession(false)
        vm.signIn(account.screenName, account.password, account.serverAddress, true)
    }

    /** The app lock is on while a PIN is set. */
    @JvmStatic
    fun loadAppLock() {
        val on = !hub.appPreferences.prefs.getString("app_pin_hash", "").isNullOrBlank()
        hub.state.update { it.with(appLock = AppLockPreferences(on)) }
    }

    /**
     * Sets the PIN (as the SHA-256 hex that ChatViewModel.checkPin reads) and turns the lock on, or with
     * null clears it and turns the lock off. Returns why a PIN was refused (fewer than four digits), else null.
     */
    @JvmStatic
    fun setAppLock(pin: String?): String? {
        val edit = hub.appPreferences.prefs.edit()
        if (pin == null) {
            edit.remove("app_pin_hash").apply()
        } else if (pin.length < 4 || !pin.all { it.isDigit() }) {
            return "A PIN needs at least four digits"
        } else {
            val hash = MessageDigest.getInstance("SHA-256").digest(pin.toByteArray(Charsets.UTF_8))
            edit.putString("app_pin_hash", ByteUtils.joinToString(hash, SwitchFunction1(18))).apply()
        }
        loadAppLock()
        return null
    }
}
