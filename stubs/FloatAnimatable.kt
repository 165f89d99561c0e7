package unnamed

import kotlinx.coroutines.delay

/**
 * Stand-in for androidx.compose.animation.core.Animatable of a Float: its value is state a pass
 * reads; animateTo reaches the target when the duration is over (no frames in between).
 */
class FloatAnimatable(initial: Float) {
    private val state = StateHolder2(initial)

    val value: Float
        get() = state.value as Float

    suspend fun animateTo(target: Float, durationMillis: Long) {
        delay(durationMillis)
        state.value = target
    }
}
