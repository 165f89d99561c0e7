package unnamed

import androidkeystore.AndroidKeyStoreProvider
import java.security.MessageDigest
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import oscarserver.OscarServer

/** The hub signed on as "me" to the stub OSCAR server on loopback; "other" is a plain OscarClient. */
@RunWith(RobolectricTestRunner::class)
class ChatSessionManagerTest {
    private lateinit var server: OscarServer
    private val other = OscarClient(AppLogger("other"))
    private val seen = CopyOnWriteArrayList<AimProtocolEvent>()
    /**
     * The hub is one object for the run, and each test signs on its own account, so per-name
     * preferences such as the me4_ keys stay apart.
     */
    private val hub = ChatSessionManager

    @Before
    fun start() {
        AndroidKeyStoreProvider.install()
        server = OscarServer(0, mapOf("me" to "pw-me", "me2" to "pw-me2", "me3" to "pw-me3", "me4" to "pw-me4", "other" to "pw-other"))
        hub.initialize(RuntimeEnvironment.getApplication())
        // Unconfined and UNDISPATCHED start the collector before any login, so seen holds
        // everything other receives.
        other.scope.launch(Dispatchers.Unconfined, CoroutineStart.UNDISPATCHED) { other.events.collect { seen.add(it) } }
    }

    @After
    fun stop() {
        hub.disconnect()
        other.resetSession(false)
        other.scope.cancel()
        server.close()
    }

    private fun signIn(name: String = "me") = runBlocking { hub.signOn(name, "pw-$name", ServerAddress("127.0.0.1", server.port())) }

    private fun otherSignsOn() = runBlocking { other.login("other", "pw-other", ServerAddress("127.0.0.1", server.port())) }

    /** Polls until check holds, for up to ten seconds. */
    private fun eventually(what: String, check: (UiState) -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!check(hub.state.value)) {
            if (System.currentTimeMillis() > deadline) throw AssertionError("$what: ${hub.state.value}")
            Thread.sleep(20)
        }
    }

    /** Waits up to ten seconds for the other account to see such an event, running again every half second. */
    private inline fun <reified T : AimProtocolEvent> otherSees(again: () -> Unit = {}, crossinline match: (T) -> Boolean): T {
        val deadline = System.currentTimeMillis() + 10_000
        var next = System.currentTimeMillis() + 500
        while (System.currentTimeMillis() < deadline) {
            val event = seen.firstOrNull { it is T && match(it) }
            if (event != null) return event as T
            if (System.currentTimeMillis() > next) {
                again()
                next += 500
            }
            Thread.sleep(20)
        }
        throw AssertionError("other saw no such ${T::class.simpleName}: ${seen.filter { it is T }}")
    }

    private fun messages() = hub.state.value.messages

    /**
     * Twenty seconds, for conditions that are not read from UiState.
     */
    private fun waitFor(what: String, check: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 20_000
        while (!check()) {
            if (System.currentTimeMillis() > deadline) throw AssertionError(what)
            Thread.sleep(50)
        }
    }

    @Test
    fun signOnImsHistoryDeliveryTypingAndAway() {
        runBlocking { hub.signOn("me", "wrong", ServerAddress("127.0.0.1", server.port())) }
        // A wrong password leaves the hub disconnected, with the server's refusal as the error
        // text.
        eventually("the refusal") { !it.connected && it.error == "OSCAR login rejected (0x5): invalid password" }
        signIn()
        eventually("signed on") { it.connected && it.selfName == "me" }
        // A fresh server has this one group.
        eventually("the server's groups") { it.ssiBuddyGroups == listOf(GroupInfo("Buddies", 1)) }

        otherSignsOn()
        other.sendInstantMessage("me", "hello me", true)
        // The IM arrives in an inactive chat, so it counts as one unread.
        eventually("the IM in the conversation") { s -> s.messages.any { it.text == "hello me" } && s.unread["other"] == 1 }
        // History is filed under the signed-on name, not the sender.
        assertEquals("hello me", (hub.history.read("me").last() as ChatMessage).text)

        // Opening the chat, then sending as the chat screen's send button does.
        ChatViewModel.openConversation("other")
        assertEquals("other", hub.state.value.activeChat)
        val input = StateHolder2("hi other")
        ActionTask(10, "other", input).run()
        // Sending clears the input field.
        assertEquals("", input.value)
        otherSees<IncomingMessageEvent> { it.screenName == "me" && it.text == "hi other" }
        // The message turns ACKNOWLEDGED only after the server's ack.
        eventually("the server's ack") { s -> s.messages.any { it.text == "hi other" && it.status == MessageStatus.ACKNOWLEDGED } }

        ChatViewModel.sendTyping("other", 2)
        otherSees<TypingEvent> { it.screenName == "me" && it.state == 2 }

        ChatViewModel.setPresence(PresenceMode.AWAY, "out to lunch")
        assertEquals(listOf(PresenceMode.AWAY, "out to lunch"), listOf(hub.state.value.presenceMode, hub.state.value.customStatus))
        otherSees<ProfileEvent>({ other.requestUserInfo("me") }) { it.profile.screenName == "me" && it.profile.awayMessage == "out to lunch" }

        // Under REQUIRE_SECURE an IM to a buddy without RCENC2 is held, then queued for the next sign-on.
        hub.encryption.prefs.edit().putString(hub.encryption.peerPrefKey("other", "policy"), "REQUIRE_SECURE").commit()
        hub.sendMessage("other", "only encrypted", null)
        // The IM is held, not sent. The lines below check that it sits in the pending queue under
        // "me" and that other never got it.
        assertEquals(MessageStatus.QUEUED, messages().last().status)
        waitFor("the held IM queued") { hub.state.value.pendingOfflineMessages == 1 }
        assertEquals(listOf("only encrypted"), hub.ultimate.getPendingMessages("me").map { (it as PendingMessage).body })
        assertTrue(seen.none { it is IncomingMessageEvent && it.text == "only encrypted" })

        // The next sign-on loads the conversation from the history again.
        hub.disconnect()
        eventually("signed off") { !it.connected }
        signIn()
        // Checked right after signOn returns, with no waiting.
        assertTrue(messages().map { it.text }.containsAll(listOf("hello me", "hi other")))
    }

    @Test
    fun contactsGroupsAnEncryptedConversationAndEditingAContact() {
        signIn("me2")
        otherSignsOn()
        var added = false
        // The last argument picks the action: 0 adds a buddy here, and 1 is the PIN unlock further
        // down.
        AddBuddyAction(null, object : ActionCallback { override fun run(): Any? = Unit.also { added = true } }, StateHolder2("other"), StateHolder2("Buddies"), 0).run()
        assertTrue(added)
        eventually("the added buddy") { s -> s.buddies.any { (it as Buddy).screenName == "other" && it.groupName == "Buddies" } }
        // Refresh Contacts: the fresh buddy list brings each buddy's icon from the icon cache
        val icon = byteArrayOf(1, 2, 3)
        // The icon is cached before the refresh, so the fresh list picks it up.
        hub.iconCache.saveBinary("other", icon)
        hub.connectionManager.refreshBuddyList()
        eventually("the cached icon") { (it.buddyIcons["other"] as ByteArray?)?.contentEquals(icon) == true }
        CoroutineBuildersKt.launch(hub.scope, null, AddBuddyListGroup("Work", null, 0), 3)
        eventually("the added group") { s -> s.ssiBuddyGroups.any { (it as GroupInfo).name == "Work" } }

        // The other side: its own RCENC2 session on the other account's IMs.
        val peer = RcEnc2Session(RuntimeEnvironment.getApplication(), TaskSupplier { "other" }, object : (Any?, Any?) -> Any? {
            override fun invoke(to: Any?, text: Any?): Any? = other.sendInstantMessage(to as String, text as String, false)
        })
        peer.switchIdentity("other")
        val decrypted = CopyOnWriteArrayList<String>()
        // UNDISPATCHED has the peer listening before the handshake starts. Only results flagged
        // encrypted are recorded.
        other.scope.launch(start = CoroutineStart.UNDISPATCHED) {
            other.events.collect { if (it is IncomingMessageEvent) peer.processIncoming(it.screenName, it.text).takeIf { r -> r.encrypted }?.let { r -> decrypted.add(r.text) } }
        }
        // The chat screen's secure toggle: PLAIN starts the handshake, ENCRYPTED ends the session.
        ActionTask(SecurityState(HandshakeState.PLAIN), null, "other").run()
        eventually("the encrypted session") { (it.encryptionStatuses["other"] as SecurityState?)?.encryptionState == HandshakeState.ENCRYPTED }
        ActionTask(10, "other", StateHolder2("for your eyes only")).run()
        // Only ciphertext crosses the wire; the plaintext shows up only after the peer decrypts
        // it.
        otherSees<IncomingMessageEvent> { it.screenName == "me2" && it.text.startsWith("[[RCENC2|MSG2|") }
        waitFor("the decrypted IM") { "for your eyes only" in decrypted }
        ActionTask(SecurityState(HandshakeState.ENCRYPTED), null, "other").run()
        eventually("the session ended") { (it.encryptionStatuses["other"] as SecurityState?)?.encryptionState == HandshakeState.PLAIN }
        // Ending the session on this side ends it on the peer too.
        waitFor("the peer's session ended") { !peer.isSecured("me2") }

        // The contact screen's save: alias, note, mute, real-time IM off and block.
        var saved = false
        BuddyUpdateAction(null, object : Task { override fun run(): Any? = Unit.also { saved = true } },
            StateHolder2("Buddy O"), StateHolder2("met at work"), StateHolder2(true), StateHolder2(false), StateHolder2(true), "other").run()
        assertTrue(saved)
        // Alias, mute and block go through the app context's aim_session preferences, the note through
        // sessionStore: one object in the app, two once Robolectric has reset its cache between tests.
        val profile = SessionPrefs(hub.appContext).getBuddyProfile("other")
        assertEquals(listOf("Buddy O", true, true), listOf(profile.displayName, profile.muted, profile.blocked))
        assertEquals("met at work", hub.sessionStore.getBuddyProfile("other").note)
        assertEquals("Buddy O", hub.state.value.buddies.map { it as Buddy }.single { it.screenName == "other" }.nickname)
        other.sendInstantMessage("me2", "can you hear me?", true)
        // The IM is blocked, so other's send comes back with a server error; it is resent every
        // half second until that status shows.
        otherSees<MessageStatusEvent>({ other.sendInstantMessage("me2", "can you hear me?", true) }) { it.status.startsWith("SERVER ERROR") }
    }

    @Test
    fun roomsWithAPassphraseAndADeclinedInvitation() {
        signIn("me3")
        otherSignsOn()
        hub.joinRoom("Lobby", false)
        eventually("the joined room, active") { it.chatRooms.containsKey("Lobby") && it.activeChatRoom == "Lobby" }
        // a stored history that does not load is kept as it is, not overwritten by the next line
        val stored = hub.roomHistory.fileFor((hub.state.value.chatRooms["Lobby"] as RoomState).info).apply { writeText("[{\"sender\": \"other\", \"te") }
        runBlocking { other.joinChatRoom("Lobby", false) }
        other.sendChatMessage("Lobby", "hi room")
        eventually("the other's line") { s -> (s.chatRooms["Lobby"] as RoomState).lines.any { (it as AimChatRoomMessage).text == "hi room" } }
        assertEquals("[{\"sender\": \"other\", \"te", stored.readText())

        ChatViewModel.sendRoomMessage("Lobby", "hello room")
        otherSees<RoomMessageEvent> { it.sender == "me3" && it.text == "hello room" }
        ChatViewModel.setRoomKey("Lobby", "open sesame")
        assertTrue("Lobby" in hub.state.value.secureRooms)
        ChatViewModel.sendRoomMessage("Lobby", "secret plans")
        val sealed = otherSees<RoomMessageEvent> { it.sender == "me3" && it.text.startsWith("[[RCROOM1|") }
        assertEquals("secret plans", SecureRoomCrypto.decryptMessage("Lobby", "open sesame", sealed.text))
        // Our own sealed line comes back in clear, behind a prefix.
        eventually("our own line, decrypted") { s -> (s.chatRooms["Lobby"] as RoomState).lines.any { (it as AimChatRoomMessage).text == "\ud83d\udd12 secret plans" } }

        server.sendChatInvite("other", "me3", "Lobby", 4, "come along")
        eventually("the invitation") { (it.chatInvites["other"] as RoomInvite?)?.message == "come along" }
        // Declining removes the invitation and tells the inviter.
        ChatViewModel.declineChatInvite("other")
        otherSees<InviteDeclinedEvent> { it.screenName == "me3" }
        assertTrue("other" !in hub.state.value.chatInvites)
    }

    @Test
    fun autoAwayAfterTheIdleTimeAndBackAndTheAppLockPin() {
        // The keys carry the screen name and are set before sign-on: auto-away after one idle
        // minute.
        hub.appPreferences.prefs.edit().putBoolean("me4_auto_away_enabled", true).putInt("me4_auto_away_minutes", 1).commit()
        signIn("me4")
        otherSignsOn()
        // Two minutes since the last touch, past the one-minute idle time.
        IdleClock.lastTouchMillis = System.currentTimeMillis() - 120_000
        eventually("auto-away") { it.presenceMode == PresenceMode.AWAY && it.autoAwayEngaged }
        otherSees<ProfileEvent>({ other.requestUserInfo("me4") }) { it.profile.screenName == "me4" && it.profile.awayMessage == "Away from the phone" }
        IdleClock.lastTouchMillis = System.currentTimeMillis()
        // A fresh touch brings presence back to ONLINE and clears the auto-away flag.
        eventually("back") { it.presenceMode == PresenceMode.ONLINE && !it.autoAwayEngaged }

        // The lock screen's unlock: the PIN's SHA-256 against the stored hash.
        val hash = MessageDigest.getInstance("SHA-256").digest("2468".toByteArray()).joinToString("") { "%02x".format(it) }
        hub.appPreferences.prefs.edit().putString("app_pin_hash", hash).commit()
        var unlocked = false
        val pin = StateHolder2("1111")
        val error = StateHolder2("")
        val unlock = AddBuddyAction(null, object : ActionCallback { override fun run(): Any? = Unit.also { unlocked = true } }, pin, error, 1)
        unlock.run()
        // A wrong PIN leaves the app locked, clears the field and shows the error.
        assertEquals(listOf(false, "", "Incorrect PIN"), listOf(unlocked, pin.value, error.value))
        pin.value = "2468"
        unlock.run()
        // A correct PIN also clears the earlier error.
        assertEquals(listOf(true, ""), listOf(unlocked, error.value))
    }
}
