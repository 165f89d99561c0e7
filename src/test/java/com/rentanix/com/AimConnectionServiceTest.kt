/*
 * Robolectric tests that drive AimConnectionService with intents against a stub OscarServer on
 * loopback, covering logout, boot start, cancelling a stalled sign-in, a refused password and the
 * message notification's actions. Each test builds the service from the intent the app queued,
 * then polls ChatSessionManager's shared state until a condition holds or ten seconds pass. A
 * second OscarClient, "other", feeds its events into seen so the test can check what reached it.
 * Teardown destroys every built service and clears both sessions, since the shared state outlives
 * a test.
 */
package com.rentanix.com

import android.app.Application
import android.app.Notification
import android.app.NotificationManager
import android.app.RemoteInput
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Bundle
import androidkeystore.AndroidKeyStoreProvider
import java.net.InetAddress
import java.net.ServerSocket
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ServiceController
import org.robolectric.shadows.ShadowNetworkCapabilities
import oscarserver.OscarServer
import unnamed.AimConnectionCompanion
import unnamed.AimProtocolEvent
import unnamed.AppLogger
import unnamed.ChatSessionManager
import unnamed.IncomingMessageEvent
import unnamed.OscarClient
import unnamed.ServerAddress
import unnamed.SessionPrefs
import unnamed.UiState

/** The service signs "me" on to the stub OSCAR server on loopback; "other" is a plain OscarClient. */
@RunWith(RobolectricTestRunner::class)
class AimConnectionServiceTest {
    private val app: Application = RuntimeEnvironment.getApplication()
    private lateinit var server: OscarServer
    /**
     * Every controller built by startService, so stop can destroy each one and command can reach
     * the newest.
     */
    private val services = mutableListOf<ServiceController<AimConnectionService>>()
    private val other = OscarClient(AppLogger("other"))
    /**
     * Thread-safe list, since the collector appends from the client's scope while the test thread
     * reads it.
     */
    private val seen = CopyOnWriteArrayList<AimProtocolEvent>()

    @Before
    fun start() {
        AndroidKeyStoreProvider.install()
        // Port 0 lets the server take a free port, read back later with server.port().
        server = OscarServer(0, mapOf("me" to "pw-me", "other" to "pw-other"))
        // The default network is validated.
        val connectivity = app.getSystemService(ConnectivityManager::class.java)!!
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        // Gives the active network the internet and validated capabilities through Robolectric's
        // shadow.
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
        // Unconfined and undispatched start the collector at once on this thread, so no event
        // emitted after start is missed.
        other.scope.launch(Dispatchers.Unconfined, CoroutineStart.UNDISPATCHED) { other.events.collect { seen.add(it) } }
    }

    @After
    fun stop() {
        services.forEach { it.destroy() }
        // ChatSessionManager is a single shared instance, so its session is cleared here rather
        // than left for the next test.
        ChatSessionManager.clearSession(false)
        other.resetSession(false)
        other.scope.cancel()
        server.close()
    }

    private fun login(password: String, port: Int = server.port()): AimConnectionService {
        // Under Robolectric startForegroundService only records the intent; nextStartedService
        // takes it back so the service is built from exactly that intent.
        app.startForegroundService(AimConnectionCompanion.createLoginIntent(app, "me", password, ServerAddress("127.0.0.1", port), false))
        return startService(shadowOf(app).nextStartedService)
    }

    private fun startService(intent: Intent): AimConnectionService =
        Robolectric.buildService(AimConnectionService::class.java, intent).also { services += it }.create().startCommand(0, 1).get()

    /** Delivers an action to the running service, as startService does. */
    private fun command(action: String): AimConnectionService =
        services.last().withIntent(Intent(app, AimConnectionService::class.java).setAction(action)).startCommand(0, 2).get()

    private fun eventually(what: String, check: (UiState) -> Boolean) {
        // Polls the shared state every 20 ms of wall time for up to ten seconds; on timeout the
        // error carries the connection log, which shows how far the attempt got.
        val deadline = System.currentTimeMillis() + 10_000
        while (!check(ChatSessionManager.state.value)) {
            if (System.currentTimeMillis() > deadline) throw AssertionError("$what: ${ChatSessionManager.state.value.connectionLog}")
            Thread.sleep(20)
        }
    }

    private fun activeAccount() = SessionPrefs(app).loadAccount("active")

    @Test
    fun loginSignsOnAndLogoutSignsOffAndForgetsTheAccount() {
        val service = login("pw-me")
        eventually("signed on") { it.connected && it.selfName == "me" }
        assertEquals("me", activeAccount()!!.screenName)
        // The foreground notification must be ongoing, so the user cannot swipe it away while the
        // service runs.
        assertTrue(shadowOf(service).lastForegroundNotification.flags and Notification.FLAG_ONGOING_EVENT != 0)

        // Delivers ACTION_LOGOUT to the same service as start id 2; the returned service is kept
        // to check that it stops itself.
        val logout = command(AimConnectionService.ACTION_LOGOUT)
        // The stage shows the last protocol step, which a late event of the closed session may still replace.
        eventually("signed off") { !it.connected && "SERVICE: signed off" in it.connectionLog }
        assertNull(activeAccount())
        eventually("stopped") { shadowOf(logout).isStoppedBySelf }
    }

    @Test
    fun bootStartsTheServiceOnlyWithAStoredActiveAccount() {
        BootReceiver().onReceive(app, Intent(Intent.ACTION_BOOT_COMPLETED))
        assertNull(shadowOf(app).nextStartedService)

        // Stores the active account at the stub server's port, so the next boot broadcast queues a
        // start intent.
        SessionPrefs(app).saveAccount("active", "me", "pw-me", ServerAddress("127.0.0.1", server.port()), true)
        BootReceiver().onReceive(app, Intent(Intent.ACTION_BOOT_COMPLETED))
        startService(shadowOf(app).nextStartedService)
        eventually("signed on from the stored account") { it.connected && it.selfName == "me" }
    }

    @Test
    fun cancelConnectEndsAnAttemptInProgress() {
        // A server that accepts the connection and never answers.
        ServerSocket(0, 5, InetAddress.getByName("127.0.0.1")).use { silent ->
            login("pw-me", silent.localPort)
            eventually("waiting on the server") { it.connecting && it.connectionStage == "OSCAR: waiting for FLAP signon" }
            val cancel = command(AimConnectionService.ACTION_CANCEL_CONNECT)
            eventually("attempt ended") { !it.connecting && "SERVICE: sign-in cancelled" in it.connectionLog }
            // The worker ended with the attempt: no retry was scheduled.
            val log = ChatSessionManager.state.value.connectionLog.map { it as String }
            // Looks only at entries from the latest "attempt 1 of 3" onward, so lines from earlier
            // tests in the shared log cannot match "retrying".
            assertFalse(log.drop(log.lastIndexOf("SIGN IN: attempt 1 of 3")).any { "retrying" in it })
            assertNull(activeAccount())
            eventually("stopped") { shadowOf(cancel).isStoppedBySelf }
        }
    }

    @Test
    fun aWrongPasswordStopsTheRetriesWithItsError() {
        login("wrong")
        // The sign-on sets the error as it fails; the reducer logs the client's ErrorEvent when it reads it.
        eventually("refused") { it.error == "OSCAR login rejected (0x5): invalid password" && "ERROR: ${it.error}" in it.connectionLog }
        val state = ChatSessionManager.state.value
        assertFalse(state.connectionLog.any { "attempt 2" in (it as String) || "retrying" in it })
    }

    @Test
    fun imNotificationRepliesAndMarksRead() {
        login("pw-me")
        eventually("signed on") { it.connected && it.selfName == "me" }
        runBlocking { other.login("other", "pw-other", ServerAddress("127.0.0.1", server.port())) }
        val notifications = shadowOf(ChatSessionManager.appContext.getSystemService(NotificationManager::class.java))

        other.sendInstantMessage("me", "are you there?", true)
        eventually("unread") { it.unread["other"] == 1 }
        // single fails unless exactly one notification sits on the messages channel.
        val posted = notifications.allNotifications.single { it.channelId == "messages" }
        // The tap intent carries open_chat with the sender's name, the extra MainActivity reads to
        // open that chat.
        assertEquals("other", shadowOf(posted.contentIntent).savedIntent.getStringExtra("open_chat"))
        // Destructuring takes the first action as reply and the second as mark-read, so their
        // order on the notification matters.
        val (reply, markRead) = posted.actions

        receive(reply, "")
        assertEquals(1, ChatSessionManager.state.value.unread["other"])
        receive(reply, "on my way")
        eventually("read") { it.unread["other"] == null }
        val deadline = System.currentTimeMillis() + 10_000
        // Waits in real time for the reply to reach other's event stream.
        while (seen.none { it is IncomingMessageEvent && it.text == "on my way" }) {
            assertTrue("other got no reply", System.currentTimeMillis() < deadline)
            Thread.sleep(20)
        }
        // The empty reply sent nothing: the first IM the other account got is the reply.
        assertEquals("on my way", seen.filterIsInstance<IncomingMessageEvent>().first().text)
        assertTrue(notifications.allNotifications.none { it.channelId == "messages" })

        other.sendInstantMessage("me", "hello?", true)
        eventually("unread again") { it.unread["other"] == 1 }
        receive(markRead, null)
        eventually("marked read") { it.unread["other"] == null }
    }

    /** Delivers a notification action to NotificationActionReceiver, with typed text for a reply. */
    private fun receive(action: Notification.Action, typed: String?) {
        // Copies the intent saved in the action's PendingIntent shadow, so results can be added
        // without changing the original.
        val intent = Intent(shadowOf(action.actionIntent).savedIntent)
        if (typed != null) {
            // Puts the text under reply_text in the results bundle; addResultsToIntent only takes
            // values whose keys match the action's remote inputs.
            RemoteInput.addResultsToIntent(action.remoteInputs, intent, Bundle().apply { putCharSequence("reply_text", typed) })
        }
        NotificationActionReceiver().onReceive(app, intent)
    }
}
