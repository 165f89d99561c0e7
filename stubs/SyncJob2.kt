package unnamed

import kotlinx.coroutines.CoroutineScope

/** Stand-in for the suspend lambda a Compose resize runs on its dispatcher (it keeps what it captures). */
class SyncJob2(val session: PeerSessionImpl, val work: SyncWork, val kind: Int) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? = null
}
