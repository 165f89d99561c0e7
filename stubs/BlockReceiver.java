// Stand-in for the receiver handed to foundation's MutatorMutex.mutateWith block.
package unnamed;

public interface BlockReceiver {
}
