package unnamed

/** Stand-in for a suspend lambda type: one suspending call with one argument. */
interface y40 {
    suspend fun g(scope: Any?): Any?
}
