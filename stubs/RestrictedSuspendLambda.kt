package unnamed

/** Stand-in for kotlin.coroutines.jvm.internal.RestrictedSuspendLambda (stdlib-internal), as the base of pointer-input lambdas. */
abstract class RestrictedSuspendLambda {
    abstract suspend fun invoke(scope: AwaitPointerEventScope): Any?
}
