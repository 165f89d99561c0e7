/*
 * Protocol event carrying one message string. The constructor rejects null through getClass, and
 * equality, hashing and the Stage(message=...) text all come from that message alone.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class StageEvent implements AimProtocolEvent {
    public final String message;

    public StageEvent(String message) {
        message.getClass();
        this.message = message;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof StageEvent)) {
            return false;
        }
        StageEvent stage = (StageEvent) other;
        return Intrinsics.areEqual(this.message, stage.message);
    }

    public final int hashCode() {
        return this.message.hashCode();
    }

    public final String toString() {
        return BuilderUtil.concat("Stage(message=", this.message, ")");
    }
}
