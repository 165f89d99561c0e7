/*
 * Robolectric tests of MainActivity's screens: the splash, the PIN lock screen, a chat requested
 * by a notification intent, and the update-result dialog. They find views by walking the window's
 * view tree and advance the main looper by hand with idle. ChatSessionManager is a single shared
 * instance, so setup turns off the automatic update check and the app lock, and teardown removes
 * the flag, disconnects and closes any server.
 */
package com.rentanix.com

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidkeystore.AndroidKeyStoreProvider
import java.security.MessageDigest
import java.time.Duration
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
import oscarserver.OscarServer
import unnamed.AppLockPreferences
import unnamed.ChatSessionManager
import unnamed.ServerAddress
import unnamed.UiState
import unnamed.UpdateCheckJob
import unnamed.UpdateCheckTest
import unnamed.copy

/** MainActivity on the Compose stand-in: splash, lock screen, a notification's chat, the update result. */
@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    private val hub = ChatSessionManager
    private var server: OscarServer? = null
    private var controller: ActivityController<MainActivity>? = null

    @Before
    fun start() {
        AndroidKeyStoreProvider.install()
        hub.initialize(RuntimeEnvironment.getApplication())
        // The automatic update check would go to the update server; only loopback is used here.
        hub.updateChecker.prefs.edit().putBoolean("auto_check", false).commit()
        // Starts every test unlocked unless the test turns the lock on itself.
        appLock(false)
    }

    @After
    fun stop() {
        controller?.destroy()
        // Removes the flag set in start, so the shared preferences return to their default.
        hub.updateChecker.prefs.edit().remove("auto_check").commit()
        hub.disconnect()
        server?.close()
    }

    /** Turns the app lock on or off in the state (appLockPreferences, which MainScreen reads); no code of the app sets it. */
    private fun appLock(enabled: Boolean) {
        // Copies the current state with connected and connecting cleared, then sets the lock on
        // that copy before publishing it.
        val state = hub.state.value.copy(connected = false, connecting = false)
        for (name in listOf("appLockPreferences")) {
            // The field is reached by name through reflection and written on the copy, not on the
            // published state.
            UiState::class.java.getField(name).apply { isAccessible = true }.set(state, AppLockPreferences(enabled))
        }
        hub.state.value = state
    }

    private fun launch(intent: Intent? = null): MainActivity {
        // setup runs create, start, postCreate, resume and visible.
        controller = Robolectric.buildActivity(MainActivity::class.java, intent).setup()
        // Runs the tasks already due on the main looper without moving its clock.
        idle(0)
        return controller!!.get()
    }

    /**
     * Advances the paused main looper's clock by millis and runs each task that falls due, which
     * drives timed UI such as the splash.
     */
    private fun idle(millis: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))

    private fun views(activity: MainActivity): List<View> {
        val all = ArrayList<View>()
        fun walk(view: View) {
            all.add(view)
            if (view is ViewGroup) for (i in 0 until view.childCount) walk(view.getChildAt(i))
        }
        walk(activity.window.decorView)
        return all
    }

    private fun texts(activity: MainActivity) = views(activity).filterIsInstance<TextView>().map { it.text.toString() }

    /**
     * single throws when no button or more than one carries the label.
     */
    private fun button(activity: MainActivity, label: String) =
        views(activity).filterIsInstance<Button>().single { it.text.toString() == label }

    private fun splashShown(activity: MainActivity) =
        views(activity).any { it is ImageView && it.contentDescription == "Retro Chat" }

    @Test
    fun splashThenContentWithTheLockOff() {
        val activity = launch()
        assertTrue(splashShown(activity))
        // Two seconds of looper time carry the activity past the splash.
        idle(2000)
        assertFalse(splashShown(activity))
        assertFalse(texts(activity).contains("Retro Chat Locked"))
        assertTrue(texts(activity).contains("Sign On"))
    }

    @Test
    fun lockScreenUnlocksWithTheRightPin() {
        // SHA-256 of the PIN as lowercase hex, two digits per byte, stored under app_pin_hash for
        // the lock screen to compare.
        val hash = MessageDigest.getInstance("SHA-256").digest("2468".toByteArray()).joinToString("") { "%02x".format(it) }
        hub.appPreferences.prefs.edit().putString("app_pin_hash", hash).commit()
        appLock(true)
        val activity = launch()
        idle(2000)
        assertTrue(texts(activity).containsAll(listOf("Retro Chat Locked", "Enter your Retro Chat PIN to view stored conversations.")))
        val pin = views(activity).filterIsInstance<EditText>().single()
        pin.setText("246")
        idle(0)
        // Three digits keep Unlock disabled.
        assertFalse(button(activity, "Unlock").isEnabled)
        pin.setText("1357")
        idle(0)
        button(activity, "Unlock").performClick()
        idle(0)
        assertTrue(texts(activity).contains("Incorrect PIN"))
        // A wrong PIN shows the error and empties the field.
        assertEquals("", pin.text.toString())
        pin.setText("2468")
        idle(0)
        button(activity, "Unlock").performClick()
        idle(0)
        assertFalse(texts(activity).contains("Retro Chat Locked"))
        assertTrue(texts(activity).contains("Sign On"))
    }

    @Test
    fun notificationChatOpensOnceSignedOn() {
        server = OscarServer(0, mapOf("me" to "pw-me", "bob" to "pw-bob"))
        val activity = launch(Intent(RuntimeEnvironment.getApplication(), MainActivity::class.java).putExtra("open_chat", "bob"))
        idle(2000)
        // Before sign-on the open_chat extra has not opened a chat.
        assertNull(hub.state.value.activeChat)
        runBlocking { hub.signOn("me", "pw-me", ServerAddress("127.0.0.1", server!!.port())) }
        val deadline = System.currentTimeMillis() + 10_000
        // Sign-on finishes in real time, so the loop both advances the looper and sleeps until
        // bob's chat opens or ten seconds pass.
        while (hub.state.value.activeChat != "bob" && System.currentTimeMillis() < deadline) {
            idle(20)
            Thread.sleep(20)
        }
        assertEquals("bob", hub.state.value.activeChat)
        // Once used, the activity's pending openChat is cleared, so it does not reopen the chat.
        assertNull(activity.openChat.value)
    }

    @Test
    fun updateResultDialogClosesWithItsDismissButton() {
        val activity = launch()
        idle(2000)
        UpdateCheckTest.Served.install()
        // With no manifest added to the served files, the check is expected to fail with HTTP 404,
        // as asserted below.
        UpdateCheckJob(true, null).invoke(hub.scope, null)
        idle(0)
        assertTrue(texts(activity).containsAll(listOf("Update check failed", "Failed: HTTP 404")))
        button(activity, "Close").performClick()
        idle(0)
        assertFalse(texts(activity).contains("Update check failed"))
    }
}
