// Stand-in for androidx.compose.animation.core.AnimationState of a Float: its value state.
package unnamed

import kotlinx.coroutines.flow.MutableStateFlow

class AnimatedValueState(value: Float) {
    val valueState = MutableStateFlow(value)
}
