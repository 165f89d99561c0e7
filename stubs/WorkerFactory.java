// Stand-in for an argument type of foundation ScrollableKt's element factory (last argument).
package unnamed;

public interface WorkerFactory {
}
