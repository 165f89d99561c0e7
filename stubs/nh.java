// Stand-in for a foundation pointer-input handler's state, as a type.
package unnamed;

public interface nh {
}
