// Stand-in for the block of foundation's MutatorMutex.mutateWith: suspend R.() -> T.
package unnamed

interface ScopedBlock {
    suspend operator fun invoke(receiver: BlockReceiver): Any?
}
