package unnamed;

/** Stand-in for the receiver handed to foundation's MutatorMutex.mutateWith block. */
public interface BlockReceiver {
}
