package unnamed;

/** Stand-in for a function object over a channel (it keeps what it captures). */
public final class qn0 {
    public final Object channel;
    public final int kind;

    public qn0(Object channel, int kind) {
        this.channel = channel;
        this.kind = kind;
    }
}
