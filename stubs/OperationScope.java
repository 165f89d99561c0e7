package unnamed;

/** Stand-in for a Compose runtime changelist type ChangeOperation.process takes (no members are used). */
public interface OperationScope {
}
