package unnamed;

public final class CoroutineHolder extends CoroutineBase implements CoroutineLike {
    /**
     * The function this coroutine runs; it is a public field and the shown code does not set it.
     */
    public SuspendFunction2 worker;
}
