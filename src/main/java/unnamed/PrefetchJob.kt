/*
 * Refreshes owner.source.primary when kind is 0, and owner.source.secondary for any other kind.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class PrefetchJob(
    private val owner: PrefetchOwner,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (kind == 0) {
            owner.source.primary.refresh()
        } else {
            owner.source.secondary.refresh()
        }
    }
}
