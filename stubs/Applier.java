package unnamed;

/** Stand-in for a Compose runtime changelist type Operation.process takes (no members are used). */
public interface Applier {
}
