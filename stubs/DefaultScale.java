// Stand-in for foundation's DefaultScrollMotionDurationScale.
package unnamed;

public final class DefaultScale {
}
