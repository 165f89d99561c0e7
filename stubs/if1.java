package unnamed;

/** Stand-in for a kotlinx.coroutines Job reference, as a type. */
public interface if1 {
}
