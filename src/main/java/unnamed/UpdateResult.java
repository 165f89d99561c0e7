/*
 * Immutable carrier of an UpdateInfo, an update-available flag and an error string, each stored as
 * given.
 */
package unnamed;

public final class UpdateResult {
    public final UpdateInfo info;
    public final boolean updateAvailable;
    public final String error;

    public UpdateResult(UpdateInfo info, boolean updateAvailable, String error) {
        this.info = info;
        this.updateAvailable = updateAvailable;
        this.error = error;
    }
}
