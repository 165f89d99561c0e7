/*
 * Robolectric tests that work MainActivity's screens the way a user would: find a view by its
 * label, type into fields, click, and wait for the result. alice signs on through the sign-on
 * form, and the test builds AimConnectionService from the intent the app queues, since Robolectric
 * does not run started services by itself; bob is a plain OscarClient whose events collect into
 * seen. Waits mix real sleeps with advancing the main looper, because the stub server and clients
 * work in real time. ChatSessionManager is one shared instance, so start resets its state and stop
 * clears both sessions and closes the server.
 */
package unnamed

import android.app.Activity
import android.graphics.Rect
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.Switch
import android.widget.TextView
import androidkeystore.AndroidKeyStoreProvider
import com.rentanix.com.AimConnectionService
import com.rentanix.com.MainActivity
import java.security.MessageDigest
import java.time.Duration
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
import org.robolectric.android.controller.ActivityController
import org.robolectric.android.controller.ServiceController
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowNetworkCapabilities
import oscarserver.OscarServer

/** The app's screens in MainActivity as a user works them: alice on the screens, bob a plain OscarClient, both on the stub server. */
@RunWith(RobolectricTestRunner::class)
class ChatScreensTest {
    private lateinit var server: OscarServer
    /**
     * bob's client lives outside the app; its scope collects events and is cancelled in stop.
     */
    private val bob = OscarClient(AppLogger("bob"))
    /**
     * Written from bob's collector and read by bobSees on the test thread, hence the copy-on-write
     * list.
     */
    private val seen = CopyOnWriteArrayList<AimProtocolEvent>()
    private val hub = ChatSessionManager
    private val app = RuntimeEnvironment.getApplication()
    private var controller: ActivityController<*>? = null
    private var service: ServiceController<AimConnectionService>? = null

    @Before
    fun start() {
        AndroidKeyStoreProvider.install()
        server = OscarServer(0, mapOf("alice" to "pw1", "bob" to "pw2"))
        hub.initialize(app)
        // A fresh UiState drops whatever an earlier test left in the shared hub.
        hub.state.value = UiState()
        // The default network is validated.
        val connectivity = app.getSystemService(ConnectivityManager::class.java)!!
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
        // Starts collecting bob's events at once on this thread, before bob signs on, so none are
        // missed.
        bob.scope.launch(Dispatchers.Unconfined, CoroutineStart.UNDISPATCHED) { bob.events.collect { seen.add(it) } }
        // Every test starts on the screen after the splash.
        launch()
    }

    @After
    fun stop() {
        controller?.destroy()
        service?.destroy()
        hub.clearSession(false)
        bob.resetSession(false)
        bob.scope.cancel()
        // Closes the server last, after both sessions are cleared.
        server.close()
    }

    /** MainActivity past its splash (the app lock is off). */
    private fun launch() {
        // Destroys any previous activity, so a relaunch shows state read back from storage rather
        // than a live screen.
        controller?.destroy()
        controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000))
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))

    private fun views(): List<View> {
        val all = ArrayList<View>()
        fun walk(view: View) {
            all.add(view)
            if (view is ViewGroup) for (i in 0 until view.childCount) walk(view.getChildAt(i))
        }
        walk((controller!!.get() as Activity).window.decorView)
        return all
    }

    /**
     * EditText is tested before TextView, its superclass, so fields match by hint; other views,
     * such as icon buttons, match by content description.
     */
    private fun label(view: View) = when (view) {
        is EditText -> view.hint?.toString()
        is TextView -> view.text.toString()
        else -> view.contentDescription?.toString()
    }

    /** Waits up to ten seconds for a view showing text (an EditText by its hint); again runs every half second. */
    private fun find(text: String, again: () -> Unit = {}): View {
        // Each pass idles the looper, checks the visible views, then sleeps 20 ms; again runs at
        // most every 500 ms of wall time, e.g. to re-request data that may not have arrived.
        val deadline = System.currentTimeMillis() + 10_000
        var next = System.currentTimeMillis() + 500
        while (true) {
            idle()
            views().firstOrNull { it.isShown && label(it) == text }?.let { return it }
            // On timeout the message lists every label on screen, to show what was there instead.
            if (System.currentTimeMillis() > deadline) throw AssertionError("no \"$text\" in ${views().mapNotNull { label(it) }}")
            if (System.currentTimeMillis() > next) {
                again()
                next += 500
            }
            Thread.sleep(20)
        }
    }

    private fun shows(text: String) = views().any { it.isShown && label(it) == text }

    private fun click(text: String) {
        val view = find(text)
        (if (view.hasOnClickListeners() || view is TextView) view else view.parent as View).performClick()
        idle()
    }

    private fun type(hint: String, text: String) {
        (find(hint) as EditText).setText(text)
        idle()
    }

    private fun signOn() {
        type("Screen name", "alice")
        type("Password", "pw1")
        type("Server host", "127.0.0.1")
        type("Server port", server.port().toString())
        click("Sign On")
        // Builds and starts the service from the intent the Sign On click queued, as the first
        // start with id 1.
        service = Robolectric.buildService(AimConnectionService::class.java, shadowOf(app).nextStartedService).create().also { it.startCommand(0, 1) }
        // Waits for the contact search field as the sign of a finished sign-on.
        find("Search Contacts")
    }

    private fun bobSignsOn() = runBlocking { bob.login("bob", "pw2", ServerAddress("127.0.0.1", server.port())) }

    private fun menu(item: String) {
        click("Menu")
        click(item)
    }

    /**
     * Reified T lets the loop test each seen event against the requested class; again runs every
     * 500 ms as in find.
     */
    private inline fun <reified T : AimProtocolEvent> bobSees(again: () -> Unit = {}, crossinline match: (T) -> Boolean): T {
        val deadline = System.currentTimeMillis() + 10_000
        var next = System.currentTimeMillis() + 500
        while (System.currentTimeMillis() < deadline) {
            seen.firstOrNull { it is T && match(it) }?.let { return it as T }
            if (System.currentTimeMillis() > next) {
                again()
                next += 500
            }
            idle()
            Thread.sleep(20)
        }
        throw AssertionError("bob saw no such ${T::class.simpleName}")
    }

    @Test
    fun signOnContactsAConversationStatusAndSignOut() {
        click("Sign On")
        // With empty fields Sign On must not start the connection service.
        assertNull(shadowOf(app).nextStartedService)
        signOn()
        find("No conversations")

        menu("Add Contact")
        type("Screen name", "bob")
        click("Add")
        find("bob")
        bobSignsOn()
        // bob shows as online after signing on, without any action on alice's screen.
        find("online")
        menu("Add Group")
        type("Group name", "Work")
        click("Add")
        find("Work")

        click("bob")
        type("Type a message\u2026", "hi bob")
        click("Send")
        // Waits until bob's client gets alice's IM with the exact text.
        bobSees<IncomingMessageEvent> { it.screenName == "alice" && it.text == "hi bob" }
        bob.sendInstantMessage("alice", "hi alice", false)
        find("bob: hi alice")
        // A raw typing-notification SNAC from bob must make the chat show that bob is typing.
        bob.sendSnac(4, 0x14, OscarClient.buildTypingNotification("alice", 2))
        find("bob is typing\u2026")

        bob.setAwayMessage("back soon")
        click("bob")
        // Repeats the user-info request for bob every half second until the away message shows.
        find("back soon") { hub.connectionManager.requestUserInfo("bob") }
        find("Away message: ")
        click("Edit Contact")
        type("Display name", "Bobby")
        click("Save")
        click("Back")
        click("Back")
        find("Bobby")

        // Away, as auto-away or a scheduled status would set it; the status message goes out with it.
        hub.state.value = hub.state.value.copy(presenceMode = PresenceMode.AWAY)
        click("Set Status")
        type("What's happening?", "out to lunch")
        click("Change Status")
        // bob repeatedly asks for alice's info until her profile carries the new away message.
        bobSees<ProfileEvent>({ bob.requestUserInfo("alice") }) { it.profile.screenName == "alice" && it.profile.awayMessage == "out to lunch" }

        menu("Sign Out")
        // Sign Out queues an intent; delivering it as start id 2 lets the running service act on
        // it.
        service!!.withIntent(shadowOf(app).nextStartedService).startCommand(0, 2)
        find("Sign On")
    }

    @Test
    fun chatRoomsWithAPassphraseAndAnInvitation() {
        signOn()
        bobSignsOn()
        menu("Chat Rooms")
        type("Room name", "Lobby")
        click("Join")
        find("Lobby")
        runBlocking { bob.joinChatRoom("Lobby", false) }
        type("Type a message\u2026", "hello room")
        click("Send")
        bobSees<RoomMessageEvent> { it.sender == "alice" && it.text == "hello room" }
        bob.sendChatMessage("Lobby", "hi room")
        find("bob: hi room")
        // Back keeps the room joined; the buddy list lists it with its unread count, and a tap reopens it.
        click("Back")
        bob.sendChatMessage("Lobby", "still here")
        // The unread-count suffix for the room on the buddy list.
        find(" (1)")
        click("Lobby")
        find("bob: still here")
        type("Shared passphrase", "open sesame")
        type("Type a message\u2026", "secret plans")
        click("Send")
        // With a passphrase set, bob's copy arrives with the [[RCROOM1| prefix rather than as
        // plain text.
        val sealed = bobSees<RoomMessageEvent> { it.sender == "alice" && it.text.startsWith("[[RCROOM1|") }
        // Decrypting with the room name and passphrase must give back the typed text.
        assertEquals("secret plans", SecureRoomCrypto.decryptMessage("Lobby", "open sesame", sealed.text))
        click("Disable")
        // Disable drops the room's passphrase from the hub.
        assertFalse(hub.roomPassphrases.containsKey("Lobby"))
        click("Menu")
        click("Clear Chat")
        assertFalse(shows("bob: hi room"))
        click("Menu")
        click("Leave Chat")
        find("Search Contacts")

        // The server itself sends alice an invite in bob's name.
        server.sendChatInvite("bob", "alice", "Lobby", 4, "come along")
        find("bob invites you to Lobby: come along")
        click("Cancel")
        // Cancel declines the invite, and bob's client is told alice declined.
        bobSees<InviteDeclinedEvent> { it.screenName == "alice" }
    }

    @Test
    fun anEncryptedConversationAndSettings() {
        signOn()
        bobSignsOn()
        menu("New IM")
        type("Screen name", "bob")
        click("IM")
        // bob's side: its own RCENC2 session on bob's IMs.
        val peer = RcEnc2Session(app, TaskSupplier { "bob" }, object : (Any?, Any?) -> Any? {
            override fun invoke(to: Any?, text: Any?): Any? = bob.sendInstantMessage(to as String, text as String, false)
        })
        peer.switchIdentity("bob")
        // Feeds each IM bob receives into bob's session, so it can answer alice's messages.
        bob.scope.launch(start = CoroutineStart.UNDISPATCHED) { bob.events.collect { if (it is IncomingMessageEvent) peer.processIncoming(it.screenName, it.text) } }
        click("Secure: plain")
        find("Secure: encrypted")
        // bob's side is secure once it has read alice's confirm, a moment later.
        val deadline = System.currentTimeMillis() + 10_000
        // Polls until bob's side counts alice as secured or ten seconds pass.
        while (!peer.isSecured("alice") && System.currentTimeMillis() < deadline) Thread.sleep(20)
        assertTrue(peer.isSecured("alice"))
        click("Back")

        menu("Settings")
        // The switch is the second child of the label's grandparent, so this depends on the
        // settings row layout.
        val receipts = find("Read receipts").let { (it.parent.parent as ViewGroup).getChildAt(1) as Switch }
        assertFalse(receipts.isChecked)
        receipts.performClick()
        click("Test AIM sound \u203A")
        // A visible text must equal the hub's current soundStatus.
        assertTrue(views().any { it is TextView && it.isShown && it.text.isNotEmpty() && it.text.toString() == hub.state.value.soundStatus })
        UpdateCheckTest.Served.install()
        click("Check for updates \u203A")
        find("Failed: HTTP 404")
        // Relaunching reads settings back, so the switch must still be on.
        launch()
        menu("Settings")
        assertTrue((find("Read receipts").parent.parent as ViewGroup).getChildAt(1).let { (it as Switch).isChecked })
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun aLongConversationKeepsItsNewestLineAndTheFieldOnScreen() {
        signOn()
        bobSignsOn()
        menu("New IM")
        type("Screen name", "bob")
        click("IM")
        // Forty lines, enough that the first one scrolls out of view.
        for (i in 1..40) bob.sendInstantMessage("alice", "line $i", false)
        val newest = find("bob: line 40")
        // The list goes to its end at the layout after the line arrived.
        Thread.sleep(100)
        idle()
        // A view counts as on screen only when its whole height is visible.
        fun onScreen(view: View) = Rect().let { view.getGlobalVisibleRect(it) && view.height > 0 && it.height() == view.height }
        assertTrue(onScreen(newest) && onScreen(find("Type a message\u2026")) && onScreen(find("Send")))
        assertFalse(onScreen(find("bob: line 1")))
    }

    @Test
    fun removeAContact() {
        signOn()
        menu("Add Contact")
        type("Screen name", "carol")
        click("Add")
        click("carol")
        click("carol")
        click("Edit Contact")
        click("Remove from Buddy List")
        find("Remove Contact")
        click("Remove")
        click("Back")
        // The state drops bob once the server took the delete and the group's new order; a refresh from the server agrees.
        find("No conversations")
        menu("Refresh Contacts")
        // Waits half a second of wall time plus a looper step before checking that carol stays
        // gone.
        Thread.sleep(500)
        idle()
        assertFalse(shows("carol"))
    }

    @Test
    fun aChangedFingerprintRejectedThenAccepted() {
        signOn()
        bobSignsOn()
        val peer = RcEnc2Session(app, TaskSupplier { "bob" }, object : (Any?, Any?) -> Any? {
            override fun invoke(to: Any?, text: Any?): Any? = bob.sendInstantMessage(to as String, text as String, false)
        })
        peer.switchIdentity("bob")
        bob.scope.launch(start = CoroutineStart.UNDISPATCHED) { bob.events.collect { if (it is IncomingMessageEvent) peer.processIncoming(it.screenName, it.text) } }
        // alice pinned another key for bob before.
        val old = ByteArray(32) { 1 }
        hub.encryption.storePeerKey("bob", old)
        menu("New IM")
        type("Screen name", "bob")
        click("IM")
        click("Secure: plain")
        // Rejecting keeps the chat plain.
        click("Reject")
        find("Secure: plain")
        assertTrue(hub.encryption.loadPeerPublicKey("bob").contentEquals(old))
        click("Secure: plain")
        // Accepting replaces the pinned key, so the next tap can encrypt.
        click("Accept New Fingerprint")
        click("Secure: plain")
        find("Secure: encrypted")
        // The other tests' bob has another key.
        hub.encryption.prefs.edit().clear().commit()
    }

    @Test
    fun joinFromAnInvitation() {
        signOn()
        bobSignsOn()
        server.sendChatInvite("bob", "alice", "Lobby", 4, "come along")
        click("Join")
        find("Lobby")
        // Joining from the invite removes it from the pending invites.
        assertTrue(hub.state.value.chatInvites.isEmpty())
    }

    @Test
    fun switchToASavedAccount() {
        // bob signed on here before with Remember me.
        hub.sessionStore.saveAccount("saved_account_bob", "bob", "pw2", ServerAddress("127.0.0.1", server.port()), true)
        // The saved-account list names bob, so settings offers him as an account to switch to.
        hub.sessionStore.prefs.edit().putStringSet("saved_account_ids", setOf("bob")).commit()
        signOn()
        menu("Settings")
        click("bob")
        // Switching queues a service intent; delivering it as start id 2 signs bob on in place of
        // alice.
        service!!.withIntent(shadowOf(app).nextStartedService).startCommand(0, 2)
        find("bob")
        assertEquals("bob", hub.state.value.selfName)
    }

    @Test
    fun appLockPin() {
        signOn()
        menu("Settings")
        val lock = { (find("App lock").parent.parent as ViewGroup).getChildAt(1) as Switch }
        // An empty or two-digit PIN is refused and the lock stays off.
        for (refused in listOf("", "12")) {
            type("App lock PIN", refused)
            lock().performClick()
            find("A PIN needs at least four digits")
            assertFalse(hub.state.value.appLockPreferences.enabled)
        }
        type("App lock PIN", "1234")
        lock().performClick()
        find("Retro Chat Locked")
        // Enabling locks the screen and stores the PIN so checkPin accepts it.
        assertTrue(hub.state.value.appLockPreferences.enabled && ChatViewModel.checkPin("1234"))
        type("PIN", "1234")
        click("Unlock")
        menu("Settings")
        lock().performClick()
        idle()
        // Turning the lock off also clears the stored PIN.
        assertFalse(hub.state.value.appLockPreferences.enabled || ChatViewModel.checkPin("1234"))
    }

    @Test
    fun installAnUpdate() {
        val apk = "an update".toByteArray()
        // The expected hash of the served APK bytes as lowercase hex, put in the manifest below.
        val sha256 = MessageDigest.getInstance("SHA-256").digest(apk).joinToString("") { "%02x".format(it) }
        // The hub (made once per run) downloads with this test's application.
        hub.updateChecker = UpdateDownloader(app)
        UpdateCheckTest.Served.install()
        // Serves the APK and the manifest from the served files map instead of the network.
        UpdateCheckTest.Served.files["https://updates.example/RentaNix-99.1.apk"] = apk
        UpdateCheckTest.Served.files["https://updates.example/software/Android/android_update.json"] =
            """{"version": "99.1", "downloadUrl": "https://updates.example/RentaNix-99.1.apk", "sha256": "$sha256"}""".toByteArray()
        signOn()
        menu("Settings")
        click("Check for updates \u203A")
        click("Update")
        // The success text names the version and a matching SHA-256.
        find("Verified update 99.1 \u2022 SHA-256 OK")
        assertEquals("Installing 99.1", hub.state.value.updateInstallStatus)
        // Install goes through an activity intent with the APK MIME type.
        assertEquals("application/vnd.android.package-archive", shadowOf(app).nextStartedActivity.type)
        // Clears the shared served files so later tests see none.
        UpdateCheckTest.Served.files.clear()
    }
}
