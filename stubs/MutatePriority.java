package unnamed;

/** Stand-in for foundation's MutatePriority. */
public enum MutatePriority {
    Default
}
