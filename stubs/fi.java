// Stand-in for the downstream collector of kotlinx.coroutines' transformLatest, as a type.
package unnamed;

public interface fi {
}
