package unnamed;

/** The Real-Time IM text a buddy is typing, shown live in the conversation. */
public final class RealtimeDraft {
    public final String screenName;
    public final String text;

    /**
     * Both fields are final, so a changed draft is a new instance.
     */
    public RealtimeDraft(String screenName, String text) {
        this.screenName = screenName;
        this.text = text;
    }
}
