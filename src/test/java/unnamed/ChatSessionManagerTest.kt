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
        server = OscarServer(0, mapOf("me" to "pw-me", "other" to "pw-other"))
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

    private fun signIn() = runBlocking { hub.signOn("me", "pw-me", ServerAddress("127.0.0.1", server.port())) }

    private fun otherSignsOn() = runBlocking { other.login("other", "pw-other", ServerAddress("127.0.0.1", server.port())) }

    /** Polls until check holds, for up to ten seconds. */
    private fun eventually(what: String, check: (UiState) -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!check(hub.state.value)) {
            if (System.currentTimeMillis() > deadline) throw AssertionError("$what: ${hub.state.value}")
            Thread.sleep(20)
        }
    }

    private inline fun <reified T : AimProtocolEvent> otherSees(crossinline match: (T) -> Boolean): T {
        val deadline = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < deadline) {
            val event = seen.firstOrNull { it is T && match(it) }
            if (event != null) return event as T
            Thread.sleep(20)
        }
        throw AssertionError("other saw no such ${T::class.simpleName}: ${seen.filter { it is T }}")
    }

    private fun messages() = hub.state.value.messages.map { it as ChatMessage }

    @Test
    fun signOnImsHistoryDeliveryTypingAndAway() {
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
        other.requestUserInfo("me")
        otherSees<ProfileEvent> { it.profile.screenName == "me" && it.profile.awayMessage == "out to lunch" || run { other.requestUserInfo("me"); false } }

        // The next sign-on loads the conversation from the history again.
        hub.disconnect()
        eventually("signed off") { !it.connected }
        signIn()
        assertTrue(messages().map { it.text }.containsAll(listOf("hello me", "hi other")))
    }
}
