package unnamed

/** Stand-in for a suspend-lambda class; here the predicate of kotlinx.coroutines' dropWhile. */
interface DropWhilePredicate {
    suspend fun test(value: Any?): Any?
}
