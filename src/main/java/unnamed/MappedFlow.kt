/*
 * Passes values to a downstream ActionInvoker in one of two ways, chosen by the constructor. Kind
 * 0 drops values while the predicate returns true, and a shared BooleanRef records the first
 * rejection. Kind 1 hands each value to a6.withContextUndispatched with the given context.
 */
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Ref

class MappedFlow : ActionInvoker {
    val kind: Int
    val source: Any
    val transform: Any
    val predicate: Any

    constructor(flag: Ref.BooleanRef, downstream: ActionInvoker, test: DropWhilePredicate) {
        this.kind = 0
        this.source = flag
        this.transform = downstream
        this.predicate = test
    }
    constructor(downstream: ActionInvoker, context: CoroutineContext) {
        this.kind = 1
        this.source = context
        this.transform = a6.threadContextElements(context)
        this.predicate = sf1(downstream, null)
    }

    override suspend fun invoke(value: Any?): Any? {
        if (kind != 0) {
            a6.withContextUndispatched(source as CoroutineContext, value, transform, predicate as sf1)
            return Unit
        }
        // Drops values while the predicate holds, then forwards every value.
        if ((source as Ref.BooleanRef).element) {
            (transform as ActionInvoker).invoke(value)
            return Unit
        }
        val ok = (predicate as DropWhilePredicate).test(value)
        // Once the predicate fails, the flag is set before forwarding, so later values skip the
        // test even if it would hold again.
        if (ok as Boolean) {
            return Unit
        }
        (source as Ref.BooleanRef).element = true
        (transform as ActionInvoker).invoke(value)
        return Unit
    }
}
