package unnamed;

/** Stand-in for foundation's DefaultScrollMotionDurationScale. */
public final class DefaultScrollMotionDurationScale {
}
