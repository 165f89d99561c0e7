package unnamed;

/** Stand-in for a Compose animation spec, as a type. */
public interface MotionSpec {
}
