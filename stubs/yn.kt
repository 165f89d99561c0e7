// Stand-in for a suspend (Velocity) -> Unit callback (onScrollStopped).
package unnamed

interface yn {
    suspend fun g(velocity: hr1)
}
