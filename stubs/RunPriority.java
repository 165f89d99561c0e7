package unnamed;

/** Stand-in for foundation's MutatePriority, as a type. */
public interface RunPriority {
}
