// Stand-in for a kotlinx.coroutines Job reference, as a type.
package unnamed;

public interface if1 {
}
