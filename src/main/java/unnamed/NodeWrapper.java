package unnamed;

/**
 * Wraps a node using a tracker, an index and a group scope.
 */
public interface NodeWrapper extends NodeBase {
    NodeBase wrap(SessionKeys tracker, int index, GroupScope scope);
}
