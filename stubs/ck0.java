// Stand-in for a foundation pointer-input callback, as a type.
package unnamed;

public interface ck0 {
}
