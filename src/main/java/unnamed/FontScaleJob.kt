/*
 * Animates source's primary animation (kind 0) or secondary animation (any other kind) to scale,
 * and returns at once if that animation is null.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class FontScaleJob(
    private val source: IdleTimer,
    private val scale: Float,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val animation = if (kind == 0) {
            source.primaryAnimation
        } else {
            source.secondaryAnimation
        } ?: return
        // A visible source animates with AnimSpecs.standard, a hidden one with its own spec.
        val spec = if (source.visible) {
            AnimSpecs.standard
        } else {
            source.spec
        }
        animation.animateTo(scale, spec)
    }
}
