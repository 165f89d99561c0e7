package com.rentanix.com

import android.app.Service
import android.content.Intent
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.os.IBinder
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import unnamed.AimConnectionCompanion
import unnamed.AppNotifications
import unnamed.ChatSessionManager
import unnamed.CoroutineBuildersKt
import unnamed.LoginWorker
import unnamed.NetworkChangeCallback
import unnamed.SessionPrefs
import unnamed.StateWatchTask
import unnamed.WatchdogTask
import unnamed.copy
import unnamed.launchConnectionWorker

/**
 * The foreground service that keeps the active account signed on: it runs the connection worker,
 * follows the network, and signs off on LOGOUT or CANCEL_CONNECT.
 */
class AimConnectionService : Service() {
    @JvmField
    val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)

    lateinit var sessions: SessionPrefs
    lateinit var connectivity: ConnectivityManager

    @JvmField
    @Volatile
    var activeNetwork: Network? = null

    @JvmField
    @Volatile
    var networkAvailable = false

    @JvmField
    @Volatile
    var lastNetworkSwitchAt = 0L

    /** A sign-in the user asked for: three attempts, instead of the backoff of a reconnect. */
    @JvmField
    @Volatile
    var userInitiatedConnect = false

    private var worker: Job? = null
    private var networkCallback: NetworkChangeCallback? = null

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onCreate() {
        super.onCreate()
        ChatSessionManager.initialize(this)
        startForeground(AppNotifications.SERVICE_ID, AppNotifications.ongoing(this))
        sessions = SessionPrefs(this)
        connectivity = getSystemService(ConnectivityManager::class.java)!!
        activeNetwork = connectivity.activeNetwork
        networkAvailable = hasUsableNetwork()
        networkCallback = NetworkChangeCallback(this).also { connectivity.registerDefaultNetworkCallback(it) }
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        when (intent?.action) {
            AimConnectionCompanion.ACTION_LOGIN -> CoroutineBuildersKt.launch(scope, null, StateWatchTask(LoginWorker(this, intent), null, 0), 3)
            ACTION_CANCEL_CONNECT -> signOff("SERVICE: sign-in cancelled")
            ACTION_LOGOUT -> signOff("SERVICE: signed off")
            else -> CoroutineBuildersKt.launch(scope, null, StateWatchTask(this, null, 1), 3)
        }
        return START_STICKY
    }

    override fun onDestroy() {
        networkCallback?.let { connectivity.unregisterNetworkCallback(it) }
        scope.cancel()
        super.onDestroy()
    }

    /** The default network can reach the internet (INTERNET and VALIDATED). */
    fun hasUsableNetwork(): Boolean {
        val capabilities = connectivity.getNetworkCapabilities(connectivity.activeNetwork ?: return false) ?: return false
        return capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) &&
            capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
    }

    /** Starts a connection worker in place of the running one. */
    @Synchronized
    fun reconnect(userInitiated: Boolean) {
        if (userInitiated) {
            userInitiatedConnect = true
        }
        worker = launchConnectionWorker(userInitiated, worker)
    }

    /** Refusals that another attempt cannot mend (OscarClient's login errors). */
    fun isPermanentLoginFailure(message: String): Boolean {
        val text = message.lowercase(Locale.ROOT)
        return listOf("invalid password", "invalid username", "invalid account", "suspended account", "deleted/unknown account", "expired account", "is required")
            .any { it in text }
    }

    /** Forgets the active account, ends the worker and the session, and stops. */
    private fun signOff(step: String) {
        userInitiatedConnect = false
        sessions.clearAccount("active")
        val running = synchronized(this) { worker.also { worker = null } }
        running?.cancel()
        scope.launch {
            // Closing the socket ends a sign-on that waits on the server.
            ChatSessionManager.clearSession(false)
            running?.join()
            ChatSessionManager.appendLog(step)
            ChatSessionManager.state.update { it.copy(connected = false, connecting = false, error = null, connectionStage = "SIGNED OFF") }
            stopSelf()
        }
    }

    companion object {
        const val ACTION_CANCEL_CONNECT = "com.rentanix.com.CANCEL_CONNECT"
        const val ACTION_LOGOUT = "com.rentanix.com.LOGOUT"

        /** Runs beside a connection worker: reports a network client that did not start. */
        suspend fun monitorWorker() {
            WatchdogTask(1).invoke(null)
        }

        /** Runs after a sign-on: clears the connecting flag that outlived it. */
        suspend fun watchSessions() {
            WatchdogTask(0).invoke(null)
        }
    }
}
