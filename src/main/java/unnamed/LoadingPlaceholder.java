/*
 * Placeholder subclass whose constructor ignores its text argument and always passes 0 to the base
 * class.
 */
package unnamed;

public final class LoadingPlaceholder extends PlaceholderBase {
    public LoadingPlaceholder(Object loadingAnnouncementText) {
        super(0);
    }
}
