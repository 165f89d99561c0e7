// Stand-in for foundation's MutatePriority.
package unnamed;

public enum DispatcherKind {
    Default
}
