package unnamed;

public final class StageEvent implements AimProtocolEvent {
    public final String message;

    public StageEvent(String str) {
        // This throws NullPointerException on a null message, so hashCode never meets null.
        str.getClass();
        this.message = str;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StageEvent)) {
            return false;
        }
        StageEvent stage = (StageEvent) obj;
        return ObjectUtils.areEqual(this.message, stage.message);
    }

    /**
     * This hashes the same message that equals compares, so equal stages share a hash.
     */
    public final int hashCode() {
        return this.message.hashCode();
    }

    public final String toString() {
        return BuilderUtil.concat("Stage(message=", this.message, ")");
    }
}
