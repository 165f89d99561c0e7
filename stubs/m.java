// Stand-in for a foundation pointer-input listener, as a type.
package unnamed;

public interface m {
}
