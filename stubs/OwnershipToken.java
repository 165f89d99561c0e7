package unnamed;

/** Stand-in for kotlinx.collections.immutable's MutabilityOwnership (only its constructor is used). */
public final class OwnershipToken {
    public OwnershipToken(int kind) {}
}
