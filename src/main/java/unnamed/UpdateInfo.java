package unnamed;

/** The update manifest's entry: version, APK download URL, release notes and the APK's SHA-256. */
public final class UpdateInfo {
    public final String version;
    public final String url;
    public final String notes;
    public final String sha256;

    /**
     * Stored as given, with no null, format or URL checks here.
     */
    public UpdateInfo(String version, String url, String notes, String sha256) {
        this.version = version;
        this.url = url;
        this.notes = notes;
        this.sha256 = sha256;
    }
}
