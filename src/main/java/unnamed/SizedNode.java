/*
 * Holds one long size for a snapshot id; assign copies it from another SizedNode, and create
 * copies it under a new id.
 */
package unnamed;

public final class SizedNode extends wf1
{
    public long size;

    public SizedNode(long snapshotId, long value) {
        super(snapshotId);
        size = value;
    }

    @Override
    public final void assign(wf1 other) {
        this.size = ((SizedNode) other).size;
    }

    @Override
    public final wf1 create(long snapshotId) {
        return new SizedNode(snapshotId, size);
    }
}
