package unnamed;

/** Stand-in for the unidentified node type NodeWrapper extends and returns (a marker). */
public interface NodeBase {}
