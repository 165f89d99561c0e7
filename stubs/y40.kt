package unnamed

/** Stand-in for an R8-named suspend lambda type: one suspending call with one argument. */
interface y40 {
    suspend fun g(scope: Any?): Any?
}
