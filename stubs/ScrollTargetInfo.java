// Stand-in for the target of a Compose scroll animation: whether it has been reached.
package unnamed;

public interface ScrollTargetInfo {
    boolean getReached();
}
