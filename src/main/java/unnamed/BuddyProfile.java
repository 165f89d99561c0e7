package unnamed;

/** A buddy's local settings as SessionPrefs stores them (alias, mute, sound, block, ...). */
public final class BuddyProfile {
    public final String displayName;
    public final boolean muted;
    public final String soundId;
    public final boolean blocked;
    public final String defaultGroup;
    public final boolean direct;
    public final boolean rtim;
    public final String note;
    public final boolean preview;
    public final String priority;
    public final String theme;
    public final float fontScale;

    public BuddyProfile(String alias, boolean muted, String sound, boolean blocked, String group, boolean direct, boolean rtim, String note, boolean preview, String priority, String theme, float fontScale) {
        this.displayName = alias;
        this.muted = muted;
        this.soundId = sound;
        this.blocked = blocked;
        this.defaultGroup = group;
        this.direct = direct;
        this.rtim = rtim;
        this.note = note;
        this.preview = preview;
        this.priority = priority;
        this.theme = theme;
        this.fontScale = fontScale;
    }
}
