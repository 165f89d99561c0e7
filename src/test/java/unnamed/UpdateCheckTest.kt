/*
 * Runs the update check and the APK install against URLs that a custom https handler answers from
 * an in-memory map. Before each test, the keystore provider, ChatSessionManager and the handler
 * are installed. check runs UpdateCheckJob on the manager's scope and returns the UiState it
 * leaves, while serve publishes a manifest that points at the fixed download URL. The first test
 * steps through an available update, an up-to-date result and a 404, reading the saved last_status
 * text each time. The second test checks that a download needs a SHA-256 and that the install
 * intent is built correctly.
 */
package unnamed

import android.content.Intent
import androidkeystore.AndroidKeyStoreProvider
import java.io.ByteArrayInputStream
import java.io.File
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLStreamHandler
import java.security.MessageDigest
import java.util.concurrent.ConcurrentHashMap
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The update check and install against a manifest and a download served by a URL handler the test installs (no network). */
@RunWith(RobolectricTestRunner::class)
class UpdateCheckTest {
    private val app = RuntimeEnvironment.getApplication()
    private val manifest = "https://updates.example/software/Android/android_update.json"
    private val download = "https://updates.example/RentaNix-99.1.apk"

    @Before
    fun start() {
        AndroidKeyStoreProvider.install()
        ChatSessionManager.initialize(app)
        Served.install()
    }

    private fun check(manual: Boolean): UiState {
        // The state is read right after this call, so the job's work has to be finished when
        // invoke returns.
        UpdateCheckJob(manual, null).invoke(ChatSessionManager.scope, null)
        return ChatSessionManager.state.value
    }

    private fun serve(version: String) {
        // The manifest's sha256 is empty. The check still reports the version, but the download in
        // the second test refuses a manifest like this.
        Served.files[manifest] = """{"version": "$version", "downloadUrl": "$download", "notes": "Fixes", "sha256": ""}""".toByteArray()
    }

    private fun lastStatus() = ChatSessionManager.updateChecker.prefs.getString("last_status", null)

    @Test
    fun checkReportsAnUpdateUpToDateAndAFailedFetch() {
        serve("99.1")
        val available = check(manual = false)
        assertEquals(listOf(true, true, "99.1", null), listOf(available.updateAvailable, available.showUpdateResult, available.updateInfo.version, available.updateError))
        assertEquals("Update available: 99.1", lastStatus())

        val installed = ChatSessionManager.updateChecker.installedVersion()
        // Serving the installed version makes the check report up to date, so a version equal to
        // the installed one does not count as newer.
        serve(installed)
        val current = check(manual = true)
        assertEquals(listOf(false, true, null), listOf(current.updateAvailable, current.showUpdateResult, current.updateError))
        assertEquals("Up to date ($installed)", lastStatus())

        // With the manifest removed, the handler answers 404, which the check reports as the error
        // "HTTP 404".
        Served.files.remove(manifest)
        val failed = check(manual = true)
        assertEquals(listOf(false, true, "HTTP 404"), listOf(failed.updateAvailable, failed.showUpdateResult, failed.updateError))
        assertEquals("Failed: HTTP 404", lastStatus())
    }

    @Test
    fun installHandsTheDownloadToThePackageInstaller() {
        val apk = "an update".toByteArray()
        Served.files[download] = apk
        // Formats the digest as lowercase hex, two digits per byte, the form the manifest's sha256
        // field takes.
        val sha256 = MessageDigest.getInstance("SHA-256").digest(apk).joinToString("") { "%02x".format(it) }
        val downloader = UpdateDownloader(app)
        // without a SHA-256 in the manifest the download is refused
        assertNull(downloader.downloadUpdate(UpdateInfo("99.1", download, "", "")))
        // A refused download leaves no file behind at the path a successful download uses.
        assertFalse(File(app.cacheDir, "updates/RentaNix-99.1.apk").exists())
        // openApk receives the downloaded file directly, so this line also fails if the matching
        // hash were refused.
        downloader.openApk(downloader.downloadUpdate(UpdateInfo("99.1", download, "", sha256)))

        // Robolectric records activities started from the application; nextStartedActivity returns
        // the most recent one, the installer intent.
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, intent.action)
        // The APK is exposed through a content URI under an "updates" path rather than a file
        // path, and the installer reads it through the granted permission asserted next.
        assertEquals("content://com.rentanix.com.files/updates/RentaNix-99.1.apk", intent.data.toString())
        assertEquals("application/vnd.android.package-archive", intent.type)
        assertTrue(intent.flags and Intent.FLAG_GRANT_READ_URI_PERMISSION != 0)
    }

    /** Serves https URLs from a map: 200 with the bytes, or 404. */
    object Served : URLStreamHandler() {
        val files = ConcurrentHashMap<String, ByteArray>()
        private var installed = false

        @Synchronized
        fun install() {
            if (!installed) {
                // Returning null for every protocol but https leaves those to the JVM's default
                // handlers.
                URL.setURLStreamHandlerFactory { if (it == "https") this else null }
                installed = true
            }
        }

        override fun openConnection(url: URL) = object : HttpURLConnection(url) {
            // No socket is opened; the response comes entirely from the files map.
            override fun connect() {}
            override fun disconnect() {}
            override fun usingProxy() = false
            // The lookup uses the exact URL string, so a URL that differs at all from the map key
            // is answered with 404.
            override fun getResponseCode() = if (files.containsKey(url.toString())) 200 else 404
            // getValue throws for a URL that is not in the map; getResponseCode reports that case
            // as 404 first.
            override fun getInputStream() = ByteArrayInputStream(files.getValue(url.toString()))
        }
    }
}
