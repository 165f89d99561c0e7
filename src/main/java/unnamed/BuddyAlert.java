package unnamed;

public final class BuddyAlert {
    public final boolean alertOnPresence;

    public BuddyAlert(boolean alertOnPresence) {
        this.alertOnPresence = alertOnPresence;
    }
}
