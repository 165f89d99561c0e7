/*
 * Snapshot of one pointer's state at an input event, with its previous state and a consumption
 * mark shared through parent links. Positions, scroll delta and pan offset are packed longs that
 * toString formats with TimeMark.format. When parent is set, consume and isConsumed both defer to
 * it, so every change linked to a common root records and reports consumption in one place;
 * otherwise the local consumedDown and consumedLocal flags are used.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import kotlin.collections.EmptyList;

public final class PointerInputChange {
    public PointerInputChange parent;
    public boolean consumedDown;
    public boolean consumedLocal;
    /**
     * Stays null unless the second constructor supplies a list; getHistorical turns null into an
     * empty list.
     */
    public ArrayList historical;
    public long historicalCount;
    public final long id;
    public final long panOffset;
    public final long position;
    public final boolean pressed;
    public final float pressure;
    public final long previousPosition;
    public final boolean previousPressed;
    public final long previousUptimeMillis;
    public final float scaleFactor;
    public final long scrollDelta;
    public final int type;
    public final long uptimeMillis;

    public PointerInputChange(long id, long uptimeMillis, long position, boolean pressed, float pressure, long previousUptimeMillis, long previousPosition, boolean previousPressed, boolean isInitiallyConsumed, int type, long scrollDelta, float scaleFactor, long panOffset) {
        this.id = id;
        this.uptimeMillis = uptimeMillis;
        this.position = position;
        this.pressed = pressed;
        this.pressure = pressure;
        this.previousUptimeMillis = previousUptimeMillis;
        this.previousPosition = previousPosition;
        this.previousPressed = previousPressed;
        this.type = type;
        this.scrollDelta = scrollDelta;
        this.scaleFactor = scaleFactor;
        this.panOffset = panOffset;
        this.historicalCount = 0L;
        // Both flags start from isInitiallyConsumed, so a change created already consumed reports
        // isConsumed as true from the start.
        this.consumedDown = isInitiallyConsumed;
        this.consumedLocal = isInitiallyConsumed;
    }

    public PointerInputChange(long id, long uptimeMillis, long position, boolean pressed, float pressure, long previousUptimeMillis, long previousPosition, boolean previousPressed, int type, ArrayList historical, long scrollDelta, float scaleFactor, long panOffset, long historicalCount) {
        // Changes built with a historical list always start unconsumed, because false is passed
        // for isInitiallyConsumed.
        this(id, uptimeMillis, position, pressed, pressure, previousUptimeMillis, previousPosition, previousPressed, false, type, scrollDelta, scaleFactor, panOffset);
        this.historical = historical;
        this.historicalCount = historicalCount;
    }

    /**
     * Follows parent links up to the first change that has no parent and marks that one, so
     * consuming any linked change makes all of them report consumed. The flags on changes that
     * have a parent are left untouched.
     */
    public final void consume() {
        if (this.parent != null) {
            PointerInputChange pointerInputChangeParent = this.parent;
            if (pointerInputChangeParent != null) {
                pointerInputChangeParent.consume();
                return;
            }
            return;
        }
        this.consumedDown = true;
        this.consumedLocal = true;
    }

    public final List getHistorical() {
        List historical = this.historical;
        if (historical == null) {
            historical = EmptyList.INSTANCE;
        }
        return historical;
    }

    public final boolean isConsumed() {
        if (this.parent != null) {
            PointerInputChange pointerInputChangeParent = this.parent;
            return pointerInputChangeParent != null ? pointerInputChangeParent.isConsumed() : false;
        }
        // Either flag being set is enough to count as consumed.
        return this.consumedDown || this.consumedLocal;
    }

    @Override
    public String toString() {
        String idText = CoroutineScopeKt.formatId(this.id);
        String positionText = TimeMark.format(this.position);
        String previousPositionText = TimeMark.format(this.previousPosition);
        // toString shows the derived consumption state, which can come from the parent, not this
        // change's own flags.
        boolean consumed = isConsumed();
        String typeText = PointerType.describe(this.type);
        return "PointerInputChange(id=" + idText + ", uptimeMillis=" + this.uptimeMillis + ", position=" + positionText + ", pressed=" + this.pressed + ", pressure=" + this.pressure + ", previousUptimeMillis=" + this.previousUptimeMillis + ", previousPosition=" + previousPositionText + ", previousPressed=" + this.previousPressed + ", isConsumed=" + consumed + ", type=" + typeText + ", historical=" + getHistorical() + ", scrollDelta=" + TimeMark.format(this.scrollDelta) + ", scaleFactor=" + this.scaleFactor + ", panOffset=" + TimeMark.format(this.panOffset) + ")";
    }
}
