package unnamed;

public final class SizedNode extends wf1
{
    public long size;

    public SizedNode(long baseSize, long sSize) {
        super(baseSize);
        size = sSize;
    }

    /**
     * other must be a SizedNode or the cast throws; only size is copied.
     */
    @Override
    public final void a(wf1 other) {
        this.size = ((SizedNode) other).size;
    }

    @Override
    public final wf1 b(long newSize) {
        return new SizedNode(newSize, size);
    }
}
