// Stand-in for the callback a Compose session step reports to, as a type.
package unnamed;

public interface TaskCallback {
}
