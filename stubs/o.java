// Stand-in for a foundation pointer-input handler's channel, as a type.
package unnamed;

public interface o {
}
