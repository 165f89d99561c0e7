package unnamed;

/** Stand-in for the second argument of the composables RecomposeAction restarts (a type only). */
public interface RecomposeHandler {
}
