package unnamed

import kotlinx.coroutines.CoroutineScope

/** Stand-in for the suspend lambda a Compose animation loop launches per value (it keeps what it captures). */
class MutationCoroutineBody(
    val value: Any?,
    val controller: AnimationController,
    val first: StateHolder,
    val second: StateHolder,
    val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {}
}
