package unnamed

/** Stand-in for androidx.compose.animation.core.Animatable: animateTo(target, spec). */
interface Animatable {
    suspend fun animateTo(target: Any?, spec: Any?)

    companion object {
        @JvmStatic
        suspend fun animateTo(animatable: Animatable, target: Any?, spec: Any?) = animatable.animateTo(target, spec)
    }
}
