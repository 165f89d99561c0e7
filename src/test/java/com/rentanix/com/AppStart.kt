package com.rentanix.com

import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidkeystore.AndroidKeyStoreProvider
import java.io.File
import java.time.Duration
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowNetworkCapabilities
import oscarserver.OscarServer
import unnamed.ChatSessionManager
import unnamed.ServerAddress
import unnamed.SessionPrefs

/**
 * The start command (README): the stub OSCAR server on 127.0.0.1 with two accounts, the app's
 * server setting pointing at it, MainActivity under Robolectric; prints what the screen shows and
 * writes it to target/screen.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppStart {
    @Test
    fun start() {
        AndroidKeyStoreProvider.install()
        // Port 0 lets the system pick a free port; the printout reports it.
        val server = OscarServer(0, mapOf("alice" to "alice-pw", "bob" to "bob-pw"))
        val app = RuntimeEnvironment.getApplication()
        // A remembered alice account plus auto_login lets the app sign on by itself; the printout
        // reports whether it did.
        SessionPrefs(app).saveAccount("remembered", "alice", "alice-pw", ServerAddress("127.0.0.1", server.port()), true)
        // commit writes synchronously, so the value is stored before the activity starts.
        SessionPrefs(app).prefs.edit().putBoolean("auto_login", true).commit()
        // No automatic update check: it would go to the update server, and only loopback is used.
        app.getSharedPreferences("rentanix_updates", 0).edit().putBoolean("auto_check", false).commit()
        // The device's network is up and validated (the connection service waits for one).
        val connectivity = app.getSystemService(ConnectivityManager::class.java)!!
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        // Fifty rounds give 5 s of main-looper time and about 1 s of real time for the socket
        // threads.
        repeat(50) {
            // The host runs the services the app starts (the connection service signs on).
            shadowOf(app).nextStartedService?.let { Robolectric.buildService(AimConnectionService::class.java, it).create().startCommand(0, 1) }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }
        val decor = controller.get().window.decorView
        println("Stub OSCAR server on 127.0.0.1:${server.port()} (alice, bob); signed on: ${ChatSessionManager.state.value.connected}; the screen shows:")
        fun show(view: View) {
            // isShown drops views that are hidden or inside hidden parents; empty texts are
            // skipped.
            if (view is TextView && view.isShown && view.text.isNotEmpty()) println("  " + view.text)
            if (view is ViewGroup) for (i in 0 until view.childCount) show(view.getChildAt(i))
        }
        show(decor)
        // The fixed 1080x2280 size keeps the image independent of Robolectric's default display.
        decor.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2280, View.MeasureSpec.EXACTLY))
        decor.layout(0, 0, 1080, 2280)
        val bitmap = Bitmap.createBitmap(1080, 2280, Bitmap.Config.ARGB_8888)
        decor.draw(Canvas(bitmap))
        val png = File("target/screen.png")
        // The path is relative to the working directory. PNG is lossless, so the quality of 100
        // has no effect.
        png.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Wrote ${png.absolutePath}")
        controller.destroy()
        server.close()
    }
}
