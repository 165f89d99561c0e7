package unnamed

import androidkeystore.AndroidKeyStoreProvider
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
    private val hub = ChatSessionManager

    @Before
    fun start() {
        AndroidKeyStoreProvider.install()
        server = OscarServer(0, mapOf("me" to "pw-me", "me2" to "pw-me2", "me3" to "pw-me3", "me4" to "pw-me4", "other" to "pw-other"))
        hub.initialize(RuntimeEnvironment.getApplication())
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

    private fun messages() = hub.state.value.messages.map { it as ChatMessage }

    @Test
    fun signOnImsHistoryDeliveryTypingAndAway() {
        runBlocking { hub.signOn("me", "wrong", ServerAddress("127.0.0.1", server.port())) }
        assertEquals(listOf(false, "OSCAR login rejected (0x5): invalid password"), listOf(hub.state.value.connected, hub.state.value.error))
        signIn()
        val signedOn = hub.state.value
        assertEquals(listOf(true, "me", "ONLINE"), listOf(signedOn.connected, signedOn.selfName, signedOn.connectionStage))
        eventually("the server's groups") { it.ssiBuddyGroups == listOf(GroupInfo("Buddies", 1)) }

        otherSignsOn()
        other.sendInstantMessage("me", "hello me", true)
        eventually("the IM in the conversation") { s -> s.messages.any { (it as ChatMessage).text == "hello me" } && s.unread["other"] == 1 }
        assertEquals("hello me", (MessageHistory.load(hub.history, "me").last() as ChatMessage).text)

        hub.sendMessage("other", "hi other", null)
        otherSees<IncomingMessageEvent> { it.screenName == "me" && it.text == "hi other" }
        eventually("the server's ack") { messages().any { it.text == "hi other" && it.status == MessageStatus.ACKNOWLEDGED } }

        runBlocking { NegotiationAction("other", 2, null).invoke(hub.scope) }
        otherSees<TypingEvent> { it.screenName == "me" && it.state == 2 }

        runBlocking { PresenceNotifyAction(PresenceMode.AWAY, "out to lunch", null, 2).invoke(hub.scope) }
        otherSees<ProfileEvent>({ other.requestUserInfo("me") }) { it.profile.screenName == "me" && it.profile.awayMessage == "out to lunch" }

        // The next sign-on loads the conversation from the history again.
        hub.disconnect()
        eventually("signed off") { !it.connected }
        signIn()
        assertTrue(messages().map { it.text }.containsAll(listOf("hello me", "hi other")))
    }

    @Test
    fun contactsGroupsAndAnEncryptedConversation() {
        signIn("me2")
        otherSignsOn()
        CoroutineBuildersKt.launch(hub.scope, null, ContactActionCoroutine("other", "Buddies", null, 0), 3)
        eventually("the added buddy") { s -> s.buddies.any { (it as Buddy).screenName == "other" && it.groupName == "Buddies" } }
        CoroutineBuildersKt.launch(hub.scope, null, AddBuddyListGroup("Work", null, 0), 3)
        eventually("the added group") { s -> s.ssiBuddyGroups.any { (it as GroupInfo).name == "Work" } }

        // The other side: its own RCENC2 session on the other account's IMs.
        val peer = RcEnc2Session(RuntimeEnvironment.getApplication(), TaskSupplier { "other" }, object : VariantFunction {
            override fun invoke(to: Any?, text: Any?): Any? = other.send(to as String, text as String, false)
        })
        peer.switchIdentity("other")
        val decrypted = CopyOnWriteArrayList<String>()
        other.scope.launch {
            other.events.collect { if (it is IncomingMessageEvent) peer.processIncoming(it.screenName, it.text).takeIf { r -> r.encrypted }?.let { r -> decrypted.add(r.text) } }
        }
        hub.negotiateEncryption("other")
        eventually("the encrypted session") { (it.encryptionStatuses["other"] as EncryptedText?)?.encryptionState == HandshakeState.ENCRYPTED }
        hub.sendMessage("other", "for your eyes only", null)
        otherSees<IncomingMessageEvent> { it.screenName == "me2" && it.text.startsWith("[[RCENC2|MSG2|") }
        val deadline = System.currentTimeMillis() + 10_000
        while ("for your eyes only" !in decrypted && System.currentTimeMillis() < deadline) Thread.sleep(20)
        assertEquals(listOf("for your eyes only"), decrypted)
        hub.disableEncryption("other")
        eventually("the session ended") { (it.encryptionStatuses["other"] as EncryptedText?)?.encryptionState == HandshakeState.PLAIN }
        val ended = System.currentTimeMillis() + 10_000
        while (peer.isSecured("me2") && System.currentTimeMillis() < ended) Thread.sleep(20)
        assertFalse(peer.isSecured("me2"))
    }

    @Test
    fun roomsWithAPassphraseAndAnInvitation() {
        signIn("me3")
        otherSignsOn()
        hub.joinRoom("Lobby", false)
        eventually("the joined room, active") { it.chatRooms.containsKey("Lobby") && it.activeChatRoom == "Lobby" }
        runBlocking { other.joinChatRoom("Lobby", false) }
        other.sendChatMessage("Lobby", "hi room")
        eventually("the other's line") { s -> (s.chatRooms["Lobby"] as RoomState).lines.any { (it as AimChatRoomMessage).text == "hi room" } }

        CoroutineBuildersKt.launch(hub.scope, null, ContactActionCoroutine("Lobby", "hello room", null, 1), 3)
        otherSees<RoomMessageEvent> { it.sender == "me3" && it.text == "hello room" }
        hub.roomPassphrases["Lobby"] = "open sesame"
        CoroutineBuildersKt.launch(hub.scope, null, ContactActionCoroutine("Lobby", "secret plans", null, 1), 3)
        val sealed = otherSees<RoomMessageEvent> { it.sender == "me3" && it.text.startsWith("[[RCROOM1|") }
        assertEquals("secret plans", SecureRoomCrypto.decrypt("Lobby", "open sesame", sealed.text))
        eventually("our own line, decrypted") { s -> (s.chatRooms["Lobby"] as RoomState).lines.any { (it as AimChatRoomMessage).text == "\ud83d\udd12 secret plans" } }

        server.sendChatInvite("other", "me3", "Lobby", 4, "come along")
        eventually("the invitation") { (it.chatInvites["other"] as RoomInvite?)?.message == "come along" }
    }

    @Test
    fun autoAwayAfterTheIdleTimeAndBack() {
        hub.appPreferences.prefs.edit().putBoolean("me4_auto_away_enabled", true).putInt("me4_auto_away_minutes", 1).commit()
        signIn("me4")
        otherSignsOn()
        IdleClock.lastTouchMillis = System.currentTimeMillis() - 120_000
        eventually("auto-away") { it.presenceMode == PresenceMode.AWAY && it.autoAwayEngaged }
        otherSees<ProfileEvent>({ other.requestUserInfo("me4") }) { it.profile.screenName == "me4" && it.profile.awayMessage == "Away from the phone" }
        IdleClock.lastTouchMillis = System.currentTimeMillis()
        eventually("back") { it.presenceMode == PresenceMode.ONLINE && !it.autoAwayEngaged }
    }
}
