package unnamed

class DelayedRepeat(
    val flow: z40,
    val collector: z11,
    val timer: a11,
    val tag: Int,
) : y40 {
    override suspend fun g(scope: Any?): Any? {
        val position = timer.c
        // Forwards the timer's current position, wrapped, to the collector.
        val wrapped = tr0(position)
        flow.f(collector, wrapped)
        return Unit
    }
}
