package unnamed;

/** Stand-in for an argument type of foundation ScrollableKt's element factory (last argument). */
public interface WorkerFactory {
}
