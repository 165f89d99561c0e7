/*
 * Keeps trying to open the active account's session until it connects, gives up, or no session
 * remains active. Each pass waits for network, tears down the old connection, opens a new one
 * under a 35 s timeout, then polls every 500 ms until the connection or network drops. The
 * service's userInitiatedConnect flag picks the mode. Sign-in allows at most 3 attempts with a
 * wait that grows linearly. A passive reconnect uses exponential backoff capped at 30 s and stops
 * once no session is active. Clearing the flag after a success or a terminal failure moves any
 * later retries to the passive path, and all status goes to ChatSessionManager.
 */
package unnamed

import com.rentanix.com.AimConnectionService
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeout

private class ConnectionRetryWorker(
    private val userInitiated: Boolean,
    private val preConnectHook: Job?,
    private val connectionService: AimConnectionService,
) {
    suspend fun start(scope: CoroutineScope) {
        val service = connectionService
        // The previous worker is always cancelled, but only a user-initiated run waits for it to
        // finish before opening its own session.
        preConnectHook?.let { hook ->
            hook.cancel(null)
            if (userInitiated) {
                hook.join()
            }
        }

        ChatSessionManager.trackConnectionStep("SERVICE: connection worker running")
        // Runs alongside the worker in the worker's scope.
        scope.launch { AimConnectionService.monitorWorker() }

        // userInitiated attempt counter for the 3-try sign-in window.
        var signinAttempt = 0

        // Exponential backoff base for passive reconnects.
        var backoffMs = 750L

        outer@ while (scope.isActive) {
            // With no active account there is nothing to connect to, so the service stops itself
            // and the worker returns without reporting anything.
            val activeSession = service.sessions.loadAccount("active") ?: run {
                service.stopSelf()
                return
            }

            // Wait for network before doing anything.
            if (!service.networkAvailable) {
                ChatSessionManager.onReconnecting("Waiting for network")
                // Waiting for network counts as no attempt and leaves the backoff unchanged; the
                // loop rechecks every 2 s.
                delay(2_000L)
                continue
            }

            // Already logged in — nothing to do.
            if (ChatSessionManager.stateEvents.flow.value.connected) break

            try {
                if (service.userInitiatedConnect) {
                    // Only sign-in mode advances this counter. Once a success clears the flag,
                    // later passive retries leave it unchanged.
                    signinAttempt++
                    ChatSessionManager.onReconnecting("SIGN IN: attempt $signinAttempt of 3")
                } else {
                    ChatSessionManager.onReconnecting(null)
                }

                // Any previous connection is dropped first so that each attempt starts from a
                // clean state.
                ChatSessionManager.disconnect()
                delay(150L)

                ChatSessionManager.trackConnectionStep(
                    if (service.userInitiatedConnect) {
                        "SIGN IN: opening OSCAR session (attempt $signinAttempt/3)"
                    } else {
                        "RECONNECT: opening OSCAR session"
                    },
                )

                // On timeout this throws TimeoutCancellationException, which the first catch
                // handles. That clause must stay ahead of the CancellationException clause because
                // the timeout exception is its subclass.
                withTimeout(35_000L) { activeSession.open() }

                service.userInitiatedConnect = false

                service.scope.launch { AimConnectionService.watchSessions() }

                backoffMs = 750L

                // Watchdog: poll until disconnected or network drops.
                while (scope.isActive &&
                    ChatSessionManager.stateEvents.flow.value.connected &&
                    service.networkAvailable
                ) {
                    delay(500L)
                }

                // Control reaches this point only after the watchdog loop exits. Continue skips
                // the backoff wait at the bottom, so the next pass retries at once, and any later
                // failure starts its backoff from 1 s.
                if (service.sessions.isAnyActive()) {
                    // Sessions remain — restart loop.
                    backoffMs = 1_000L
                    continue
                }

                ChatSessionManager.onConnectionLost()
                break
            } catch (e: TimeoutCancellationException) {
                // userInitiated timeout → count as a retryable attempt.
                // passive timeout → retry with backoff.
                ChatSessionManager.clearSession(authenticated = false)
                if (service.userInitiatedConnect) {
                    // If we consumed all attempts, bail out.
                    if (signinAttempt >= 3) {
                        ChatSessionManager.reportError("Sign-in timed out after $signinAttempt attempts")
                        service.userInitiatedConnect = false
                        break
                    }
                    ChatSessionManager.onReconnecting("SIGN IN: attempt $signinAttempt timed out — retrying")
                } else {
                    if (!service.sessions.isAnyActive()) {
                        ChatSessionManager.onConnectionLost()
                        break
                    }
                    ChatSessionManager.onReconnecting("Reconnect timed out — retrying")
                }
            } catch (e: CancellationException) {
                // Rethrowing lets cancelling the scope stop the worker instead of counting as a
                // failed attempt.
                throw e
            } catch (e: Exception) {
                ChatSessionManager.clearSession(authenticated = false)
                val msg = e.message ?: "Connection failed"
                if (service.userInitiatedConnect) {
                    // Permanent auth failures → terminal, don't burn retries.
                    if (service.isPermanentLoginFailure(msg)) {
                        ChatSessionManager.reportError(msg)
                        service.userInitiatedConnect = false
                        break
                    }
                    if (signinAttempt >= 3) {
                        ChatSessionManager.reportError("$msg (after $signinAttempt attempts)")
                        service.userInitiatedConnect = false
                        break
                    }
                    ChatSessionManager.onReconnecting(
                        "SIGN IN: transient failure on attempt $signinAttempt — retrying",
                    )
                } else {
                    if (!service.sessions.isAnyActive()) {
                        ChatSessionManager.onConnectionLost()
                        break
                    }
                    ChatSessionManager.onReconnecting("Connection lost — retrying")
                }
            }

            // Non-user-initiated: exponential backoff between retry attempts.
            if (!service.userInitiatedConnect) {
                var remaining = backoffMs
                // The wait counts down in steps of at most 1 s so the status can show the seconds
                // left, rounded up. It ends early if the scope is cancelled or every session ends.
                // For example, 750 ms is one step shown as "1s".
                while (remaining > 0L && scope.isActive && service.sessions.isAnyActive()) {
                    val step = minOf(remaining, 1_000L)
                    ChatSessionManager.onReconnecting(
                        "Retrying in ${((remaining + 999L) / 1_000L)}s • exponential backoff",
                    )
                    delay(step)
                    remaining -= step
                }
                if (!service.sessions.isAnyActive()) {
                    ChatSessionManager.onConnectionLost()
                    break
                }
                // Successive waits run 750, 1500, 3000, 6000, 12000 and 24000 ms; the next
                // doubling, 48000, is capped to 30000.
                backoffMs = (backoffMs * 2L).coerceAtMost(30_000L)
            } else {
                // userInitiated: wait grows with the attempt count, then next attempt.
                var waitMs = signinAttempt * 1_250L
                // After attempt 1 the wait is 1250 ms, shown as 2s and then 1s; after attempt 2 it
                // is 2500 ms. The wait stops early if the flag is cleared.
                while (waitMs > 0L && scope.isActive && service.userInitiatedConnect) {
                    ChatSessionManager.onReconnecting(
                        "SIGN IN: retrying in ${((waitMs + 999L) / 1_000L)}s (next attempt ${signinAttempt + 1}/3)",
                    )
                    val step = minOf(waitMs, 1_000L)
                    delay(step)
                    waitMs -= step
                }
            }
        }
    }
}

/** Runs a connection worker in the service's scope; the previous worker is its pre-connect hook. */
fun AimConnectionService.launchConnectionWorker(userInitiated: Boolean, previous: Job?): Job =
    scope.launch { ConnectionRetryWorker(userInitiated, previous, this@launchConnectionWorker).start(this) }
