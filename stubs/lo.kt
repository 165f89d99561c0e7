package unnamed

/** Stand-in for a suspend step that turns a delta into the amount taken. */
interface lo {
    suspend fun g(delta: Float): Any?
}
