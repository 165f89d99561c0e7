package unnamed

import kotlinx.coroutines.flow.MutableStateFlow

/** Stand-in for androidx.compose.animation.core.AnimationState of a Float: its value state. */
class AnimatedValueState(value: Float) {
    val valueState = MutableStateFlow(value)
}
