package unnamed;

/**
 * Immutable value holding seven invite fields. Equality, hashing and the text form all use every
 * field. Two invites are equal only when all five strings match by equals and both ints match
 * exactly.
 */
public final class RoomInvite {
    public final String inviter;
    public final String roomName;
    public final int exchange;
    public final String roomCookie;
    public final int instance;
    public final String message;
    public final String rendezvousCookieHex;

    public RoomInvite(String inviter, String roomName, int exchange, String roomCookie, int instance, String message, String rendezvousCookieHex) {
        this.inviter = inviter;
        this.roomName = roomName;
        this.exchange = exchange;
        this.roomCookie = roomCookie;
        this.instance = instance;
        this.message = message;
        this.rendezvousCookieHex = rendezvousCookieHex;
    }

    @Override
    public final boolean equals(Object other) {
        // The same reference returns true without comparing fields.
        if(this != other) {
            if(!(other instanceof RoomInvite)) {
                return false;
            }
            RoomInvite invite = (RoomInvite)other;
            // Fields are compared in declared order, and the first mismatch returns false.
            if(!this.inviter.equals(invite.inviter) || !this.roomName.equals(invite.roomName) || this.exchange != invite.exchange || !this.roomCookie.equals(invite.roomCookie) || this.instance != invite.instance || !this.message.equals(invite.message) || !this.rendezvousCookieHex.equals(invite.rendezvousCookieHex)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in declared order through HashUtil and TextUtil with factor 31 (0x1F),
        // then adds rendezvousCookieHex's hash. It uses the same seven fields as equals, so equal
        // invites hash alike.
        return HashUtil.hashString(TextUtil.hashInt(this.instance, HashUtil.hashString(TextUtil.hashInt(this.exchange, HashUtil.hashString(this.inviter.hashCode() * 0x1F, 0x1F, this.roomName), 0x1F), 0x1F, this.roomCookie), 0x1F), 0x1F, this.message) + this.rendezvousCookieHex.hashCode();
    }

    @Override
    public final String toString() {
        // Prints all seven fields in declared order as name=value pairs, inside the label's
        // parentheses.
        StringBuilder builder = TextUtil.builderOf("AimChatInvite(inviter=", this.inviter, ", roomName=", this.roomName, ", exchange=");
        builder.append(this.exchange);
        builder.append(", roomCookie=");
        builder.append(this.roomCookie);
        builder.append(", instance=");
        builder.append(this.instance);
        builder.append(", message=");
        builder.append(this.message);
        builder.append(", rendezvousCookieHex=");
        return TextUtil.appendAndBuild(builder, this.rendezvousCookieHex, ")");
    }
}
