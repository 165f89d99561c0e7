package unnamed;

/** A saved chat room, rejoined at sign-on, and an entry of the recent-room list. */
public final class SavedRoom {
    public final String roomName;
    public final boolean isPublic;

    /**
     * equals is not overridden, so two saved rooms compare by identity.
     */
    public SavedRoom(String roomName, boolean isPublic) {
        this.roomName = roomName;
        this.isPublic = isPublic;
    }
}
