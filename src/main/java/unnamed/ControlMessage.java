package unnamed;

/** One in-band control message: its kind, the message key or name it is about, and its payload and detail text. */
public final class ControlMessage {
    public final ControlKind kind;

    public final String target;

    public final String payload;

    public final String detail;

    public ControlMessage(ControlKind kind, String target, String payload, String detail) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
        this.detail = detail;
    }

    /** Bit 4 of mask leaves the payload empty; the detail is always empty here. */
    public ControlMessage(ControlKind kind, String target, String payload, int mask) {
        this(kind, target, (mask & 4) != 0 ? "" : payload, "");
    }
}
