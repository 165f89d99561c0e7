package unnamed;

import java.util.Collections;
import java.util.List;

/** A joined chat room as the state shows it: the room, its members, its recent lines and status. */
public final class RoomState {
    public final RoomInfo info;
    public final List members;
    public final List lines;
    public final String status;

    public RoomState(RoomInfo info, List members, List lines, String status) {
        this.info = info;
        this.members = members;
        this.lines = lines;
        this.status = status;
    }

    public RoomState(RoomInfo info, List lines) {
        // A newly joined room starts with no members and the "Connected" status.
        this(info, Collections.emptyList(), lines, "Connected");
    }

    // A set bit in mask keeps the field of room: bit 2 members, bit 3 lines, bit 4 status.
    public static RoomState copy(RoomState room, List members, List lines, String status, int mask) {
        // Example: mask 20 (4 + 16) keeps room's members and status and takes the given lines;
        // info always comes from room.
        return new RoomState(room.info, (mask & 4) != 0 ? room.members : members, (mask & 8) != 0 ? room.lines : lines, (mask & 16) != 0 ? room.status : status);
    }
}
