package unnamed

/** Stand-in for a suspend (Velocity) -> Unit callback (onScrollStopped). */
interface yn {
    suspend fun g(velocity: Velocity)
}
