package unnamed;

import android.content.pm.PackageManager;

/** Stand-in for the R8 API outline of PackageManager.PackageInfoFlags.of (API 33). */
public final class PackageCompat {
    private PackageCompat() {}

    public static PackageManager.PackageInfoFlags packageInfoFlags() {
        return PackageManager.PackageInfoFlags.of(0L);
    }
}
