// Stand-in for the input a Compose controller prepares, as a type.
package unnamed;

public interface TaskInput {
}
