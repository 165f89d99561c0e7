package unnamed;

/** Stand-in for an unidentified library class that BaseMeasureNode extends (no members are used). */
public abstract class gg1 {
}
