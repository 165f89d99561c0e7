// Stand-in for foundation's MutatePriority, as a type.
package unnamed;

public interface RunPriority {
}
