package unnamed

import android.Manifest
import android.os.Build
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * MainScreen's effect bodies by variant:
 * 13 collects the view model's state into the state it is handed; 12 runs 13 with MainScreen's
 * uiState; 7 is the splash: the scale animates, the splash ends, then the notification permission
 * is asked for.
 */
class MainScreenContinuation(
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    completion: Continuation<*>?,
    private val variant: Int,
) : Function2<Any?, Any?, Any?> {
    constructor(first: Any?, second: Any?, completion: Continuation<*>?, variant: Int) : this(first, second, null, completion, variant)

    override fun invoke(scope: Any?, completion: Any?): Any? {
        // When run suspends, startCoroutineUninterceptedOrReturn returns COROUTINE_SUSPENDED and
        // completion is resumed later.
        val body: suspend () -> Unit = { run(scope) }
        @Suppress("UNCHECKED_CAST")
        return body.startCoroutineUninterceptedOrReturn(completion as Continuation<Unit>)
    }

    private suspend fun run(scope: Any?) {
        when (variant) {
            13 -> (second as StateView).flow.collect { (scope as StateHolder2).value = it }
            // Whatever first returns is passed through, so COROUTINE_SUSPENDED from it suspends
            // this body until first resumes the continuation.
            12 -> suspendCoroutineUninterceptedOrReturn<Unit> { (first as Function2<Any?, Any?, Any?>).invoke(second, it) }
            else -> {
                val splashShowing = third as StateHolder2
                // splashShowing is false after one pass, so a rerun skips the animation and the
                // permission request.
                if (splashShowing.value == true) {
                    (first as FloatAnimatable).animateTo(1.1f, 1200)
                    // Cleared only after the 1200 ms animation ends.
                    splashShowing.value = false
                    // POST_NOTIFICATIONS is a runtime permission only from Android 13 (TIRAMISU);
                    // older versions are not asked.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        (second as ManagedActivityResultLauncher).launch(Manifest.permission.POST_NOTIFICATIONS)
                    }
                }
            }
        }
    }
}
