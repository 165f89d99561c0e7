package unnamed

/** Stand-in for a Compose animation holder animated to a float target with a spec. */
interface AnimationController {
    suspend fun animateTo(target: Float, spec: MotionSpec)

    companion object {
        @JvmStatic
        suspend fun animateTo(controller: AnimationController, target: Float, spec: MotionSpec) =
            controller.animateTo(target, spec)
    }
}
