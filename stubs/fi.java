package unnamed;

/** Stand-in for the downstream collector of kotlinx.coroutines' transformLatest, as a type. */
public interface fi {
}
