package unnamed;

/** Stand-in for the callback a Compose session step reports to, as a type. */
public interface TaskCallback {
}
