// Stand-in for foundation's PressGestureScopeImpl, as a type.
package unnamed;

public interface z11 {
}
