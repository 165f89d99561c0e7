package unnamed

/** Stand-in for the block of foundation's MutatorMutex.mutateWith: suspend R.() -> T. */
interface ScopedBlock {
    suspend operator fun invoke(receiver: BlockReceiver): Any?
}
