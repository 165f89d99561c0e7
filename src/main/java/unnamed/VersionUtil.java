package unnamed;

import java.net.URI;

/** The update check's rules for the manifest's version and download URL. */
public final class VersionUtil {
    private VersionUtil() {}

    // Only an absolute https URL with a host is downloaded.
    public static boolean isValidDownloadUrl(String url) {
        try {
            URI uri = new URI(url);
            return "https".equalsIgnoreCase(uri.getScheme()) && uri.getHost() != null;
        } catch (Exception e) {
            // A null or malformed URL gives false instead of an exception.
            return false;
        }
    }

    // Compares dotted versions part by part as numbers (the leading digits of each part); a
    // missing part counts as 0, so "4.3" equals "4.3.0".
    public static int compareVersions(String a, String b) {
        // Parts compare as numbers, so "4.10" is newer than "4.9" (10 > 9), not older as in string
        // order.
        String[] left = a.trim().split("\\.");
        String[] right = b.trim().split("\\.");
        for (int i = 0; i < Math.max(left.length, right.length); i++) {
            int cmp = Long.compare(part(left, i), part(right, i));
            if (cmp != 0) {
                return cmp;
            }
        }
        return 0;
    }

    private static long part(String[] parts, int index) {
        // Only the leading digits count: "10rc1" gives 10 and "beta" gives 0. A part past the end
        // of the array also gives 0.
        String digits = index < parts.length ? parts[index].replaceFirst("^(\\d*).*$", "$1") : "";
        // A digit run beyond the range of long makes parseLong throw NumberFormatException.
        return digits.isEmpty() ? 0 : Long.parseLong(digits);
    }
}
