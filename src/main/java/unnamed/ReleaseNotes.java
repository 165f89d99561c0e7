package unnamed;

/** The release notes' Compose stability marker ($stable), the one member ReleaseNotesContinuation reads. */
public final class ReleaseNotes {
    /**
     * A constant zero, and the only member ReleaseNotesContinuation reads here.
     */
    public static final int stability = 0;
}
