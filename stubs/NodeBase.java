package unnamed;

/** Stand-in for the node type NodeWrapper extends and returns (a marker). */
public interface NodeBase {}
