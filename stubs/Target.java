// Stand-in for foundation's PressInteraction.Press, as a type.
package unnamed;

public interface Target {
}
