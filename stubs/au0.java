// Stand-in for foundation's Orientation.
package unnamed;

public enum au0 {
    Horizontal
}
