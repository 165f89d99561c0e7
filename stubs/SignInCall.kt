package unnamed

/** Stand-in for a suspend-lambda group; here the predicate of kotlinx.coroutines' dropWhile. */
interface SignInCall {
    suspend fun g(value: Any?): Any?
}
