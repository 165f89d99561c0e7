package unnamed

/** Stand-in for a Compose session that keeps a prepared handle and runs a step with its cleanup. */
interface TaskSession {
    var handle: Any?

    fun run(step: TaskStep, cleanup: TaskCleanup)
}
