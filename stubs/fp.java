// Stand-in for a foundation pointer-input handler's owner, as a type.
package unnamed;

public interface fp {
}
