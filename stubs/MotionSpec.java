// Stand-in for a Compose animation spec, as a type.
package unnamed;

public interface MotionSpec {
}
