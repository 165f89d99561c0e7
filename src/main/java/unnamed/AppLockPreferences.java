package unnamed;

public final class AppLockPreferences {
    public final boolean enabled;

    public AppLockPreferences(boolean enabled) {
        this.enabled = enabled;
    }
}
