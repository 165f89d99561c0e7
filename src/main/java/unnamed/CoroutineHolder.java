/*
 * Coroutine base object holding a replaceable two-argument worker function.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class CoroutineHolder extends CoroutineBase implements CoroutineLike {
    public Function2 worker;
}
