package unnamed

import android.content.Context
import android.content.Intent
import com.rentanix.com.AimConnectionService
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope

/** The intent that signs an account on through AimConnectionService. */
object AimConnectionCompanion {
    const val ACTION_LOGIN = "com.rentanix.com.LOGIN"

    /** remember is the caller's: ChatViewModel.signIn saves the remembered account itself. */
    @JvmStatic
    fun createLoginIntent(context: Context, screenName: String, password: String, server: ServerAddress, remember: Boolean): Intent =
        Intent(context, AimConnectionService::class.java).setAction(ACTION_LOGIN)
            .putExtra("screen_name", screenName).putExtra("password", password)
            .putExtra("host", server.host).putExtra("port", server.port)
}

/** Handles a login intent: its account becomes the "active" one, then a sign-in the user asked for starts. */
class LoginWorker(private val service: AimConnectionService, private val intent: Intent) {
    fun run(continuation: Continuation<Any?>): Any? {
        // A missing host becomes an empty string and a missing port 5190.
        val server = ServerAddress(intent.getStringExtra("host") ?: "", intent.getIntExtra("port", 5190))
        // Saved under "active", the key AuthCall loads on a start without a login; it is always
        // saved as remembered.
        service.sessions.saveAccount("active", intent.getStringExtra("screen_name") ?: "", intent.getStringExtra("password") ?: "", server, true)
        // true marks a sign-in the user asked for; AuthCall and NetworkRefreshTask pass false.
        service.reconnect(true)
        return Unit
    }
}

/** A value handed out of a block. */
class ResultRef {
    @JvmField
    var value: Any? = null
}

/** A start without a login (boot, restart): reconnects the stored active account, or stops the service without one. */
class AuthCall(
    private val service: AimConnectionService,
    private val result: ResultRef,
    completion: Continuation<*>?,
    private val variant: Int,
) : (CoroutineScope, Continuation<Any?>) -> Any? {
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Any?>): Any? {
        result.value = service.sessions.loadAccount("active")
        // With no stored account there is nothing to reconnect, so the service stops itself.
        if (result.value == null) {
            service.stopSelf()
        } else {
            service.reconnect(false)
        }
        return Unit
    }
}

/** Reads the state after a sign-in (StateWatchTask 2). */
class SignInCheck(arity: Int, completion: Continuation<*>?, private val variant: Int) : (CoroutineScope, Continuation<Any?>) -> Any? {
    /**
     * Returns the current state value at once and never suspends.
     */
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Any?>): Any? = ChatSessionManager.state.value
}

/** Signs the account on (StateWatchTask 2); a refused sign-on throws with its error. */
suspend fun AccountCredentials.open() {
    coroutineScope {
        // Yields either the result or COROUTINE_SUSPENDED when StateWatchTask suspends.
        suspendCoroutineUninterceptedOrReturn<Any?> { StateWatchTask(this@open, null, 2).invoke(this, it) }
    }
}

/** After the socket was closed for a new network, a fresh connection worker opens the session on it. */
class NetworkRefreshTask(
    private val callback: NetworkChangeCallback,
    private val service: AimConnectionService,
    completion: Continuation<*>?,
    private val variant: Int,
) : suspend (CoroutineScope) -> Unit {
    /**
     * false: a reconnect after a network change, not a sign-in the user asked for.
     */
    override suspend fun invoke(scope: CoroutineScope) = service.reconnect(false)
}
