package unnamed;

/** Stand-in for a library class that BaseMeasureNode extends (no members are used). */
public abstract class gg1 {
}
