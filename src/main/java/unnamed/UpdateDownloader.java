/*
 * The constructor picks the role and records it in kind. With a Context (kind 0), it downloads and
 * checks update APKs, opens them for install and reads the installed version. Kind 1 holds a
 * reference vector and a queue. Kind 2 holds lower and upper inset bounds. The three-argument form
 * accepts any payload, such as a CharSequence with a WordBoundaryIterator for the boundary
 * searches. payload and secondary are Objects cast inside each method, so a method called on an
 * instance of the wrong kind throws ClassCastException.
 */
package unnamed;

import android.content.pm.PackageManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Build;
import android.view.WindowInsetsAnimation;

import androidx.core.content.FileProvider;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.ref.Reference;
import java.lang.ref.ReferenceQueue;
import java.net.HttpURLConnection;
import java.net.URL;
import java.security.MessageDigest;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import kotlin.Result.Failure;

public final class UpdateDownloader implements TextSegmentFinder {
    /**
     * Only kind 2 changes the toString output.
     */
    public final int kind;
    public final Object payload;
    public final Object secondary;
    // The update preferences (the same object as secondary), which the update check reads.
    public SharedPreferences prefs;

    public UpdateDownloader(Context context) {
        this.kind = 0;
        this.payload = context;
        // secondary holds the private "rentanix_updates" preferences, and downloadUpdate writes
        // last_status there.
        this.secondary = context.getSharedPreferences("rentanix_updates", Context.MODE_PRIVATE);
        this.prefs = (SharedPreferences) this.secondary;
    }

    public UpdateDownloader() {
        this.kind = 1;
        this.payload = new ObjectVector(new Reference[16]);
        this.secondary = new ReferenceQueue();
    }

    public UpdateDownloader(WindowInsetsAnimation.Bounds bounds) {
        this.kind = 2;
        this.payload = EdgeInsets.fromPlatform(bounds.getLowerBound());
        this.secondary = EdgeInsets.fromPlatform(bounds.getUpperBound());
    }

    public UpdateDownloader(int kind, Object payload, Object secondary) {
        this.kind = kind;
        this.payload = payload;
        this.secondary = secondary;
    }

    /**
     * Walks backward with previousBoundary while the character at the boundary is whitespace. It
     * returns the first boundary whose character is not a space, or -1 once the iterator runs out.
     */
    @Override // unnamed.TextSegmentFinder
    public final int following(int offset) {
        do {
            offset = ((WordBoundaryIterator) this.secondary).previousBoundary(offset);
            if (offset == -1) {
                return -1;
            }
        } while (Character.isWhitespace(((CharSequence) this.payload).charAt(offset)));
        return offset;
    }

    /**
     * Walks forward with nextBoundary, skipping boundaries whose preceding character is
     * whitespace. The result therefore ends a non-space run, or it is -1.
     */
    @Override // unnamed.TextSegmentFinder
    public final int preceding(int offset) {
        do {
            offset = ((WordBoundaryIterator) this.secondary).nextBoundary(offset);
            if (offset == -1) {
                return -1;
            }
        } while (Character.isWhitespace(((CharSequence) this.payload).charAt(offset - 1)));
        return offset;
    }

    /**
     * Forward walk that checks the character at the boundary. Reaching the text length counts as
     * no result, because charAt(length) would be out of range.
     */
    @Override // unnamed.TextSegmentFinder
    public final int followingInText(int offset) {
        CharSequence charSequence = (CharSequence) this.payload;
        do {
            offset = ((WordBoundaryIterator) this.secondary).nextBoundary(offset);
            if (offset == -1 || offset == charSequence.length()) {
                return -1;
            }
        } while (Character.isWhitespace(charSequence.charAt(offset)));
        return offset;
    }

    /**
     * Backward walk that rejects offset 0, because the check reads charAt(offset - 1).
     */
    @Override // unnamed.TextSegmentFinder
    public final int precedingInText(int offset) {
        do {
            offset = ((WordBoundaryIterator) this.secondary).previousBoundary(offset);
            if (offset == -1 || offset == 0) {
                return -1;
            }
        } while (Character.isWhitespace(((CharSequence) this.payload).charAt(offset - 1)));
        return offset;
    }

    /**
     * Downloads info.url into cache/updates/RentaNix-<version>.apk. The file is returned only when
     * its SHA-256 matches info.sha256; otherwise it is deleted and null is returned. Non-2xx
     * replies and I/O errors are thrown, not turned into null.
     */
    public File downloadUpdate(UpdateInfo info) {
        try {
            SharedPreferences prefs = (SharedPreferences) this.secondary;
            String expectedSha = info.sha256;
            File updatesDir = new File(((Context) this.payload).getCacheDir(), "updates");
            // The result of mkdirs is not checked. If the directory cannot be created, opening the
            // FileOutputStream fails instead.
            updatesDir.mkdirs();
            String version = info.version;
            // Downloading the same version again overwrites this file, because FileOutputStream
            // truncates it.
            File apkFile = new File(updatesDir, BuilderUtil.concat("RentaNix-", version, ".apk"));
            HttpURLConnection httpConnection = (HttpURLConnection) new URL(info.url).openConnection();
            httpConnection.setRequestMethod("GET");
            httpConnection.setConnectTimeout(15000);
            httpConnection.setReadTimeout(30000);
            httpConnection.setInstanceFollowRedirects(true);
            httpConnection.setRequestProperty("User-Agent", "RentaNix/" + installedVersion() + " Android");

            InputStream input;
            try {
                int responseCode = httpConnection.getResponseCode();
                // Only 200–299 is accepted. A 404, for example, throws "Download HTTP 404" and
                // disconnects in the catch below.
                if (200 > responseCode || responseCode >= 300) {
                    throw new IllegalArgumentException("Download HTTP " + httpConnection.getResponseCode());
                }
                input = httpConnection.getInputStream();
            } catch (Throwable e) {
                httpConnection.disconnect();
                throw e;
            }

            // Output is closed before input, and the connection is disconnected in the finally
            // whether the copy succeeds or fails.
            try {
                try {
                    FileOutputStream output = new FileOutputStream(apkFile);
                    try {
                        NumberFormatUtils.copy(input, output);
                    } catch (Throwable e) {
                        NumberFormatUtils.closeFinally(output, e);
                        throw e;
                    }
                    output.close();
                } catch (Throwable e) {
                    NumberFormatUtils.closeFinally(input, e);
                    throw e;
                }
                input.close();
            } finally {
                httpConnection.disconnect();
            }

            // Verify against the manifest's SHA-256; an update whose hash is missing or marked optional is refused
            if (!StringUtils.isBlank(expectedSha) && !expectedSha.regionMatches(true, 0, "OPTIONAL_", 0, 9)) {
                // Hashes the file as written to disk, read back in 64 KiB chunks.
                MessageDigest digest = MessageDigest.getInstance("SHA-256");
                FileInputStream hashInput = new FileInputStream(apkFile);
                try {
                    byte[] buffer = new byte[65536];
                    while (true) {
                        int read = hashInput.read(buffer);
                        if (read <= 0) {
                            break;
                        }
                        digest.update(buffer, 0, read);
                    }
                } catch (Throwable e) {
                    NumberFormatUtils.closeFinally(hashInput, e);
                    throw e;
                }
                hashInput.close();
                byte[] hash = digest.digest();
                String actualSha = ByteUtils.joinToString(hash, new SwitchFunction1(6));
                // Only spaces and case are normalized. "AB CD" becomes "abcd", while separators
                // such as colons still cause a mismatch.
                String normalizedSha = StringUtils2.replace(expectedSha, " ", "", false).toLowerCase(Locale.ROOT);
                if (actualSha.equals(normalizedSha)) {
                    prefs.edit().putString("last_status", "Verified update " + version + " \u2022 SHA-256 OK").apply();
                    return apkFile;
                }

                // Unlike the refusal path below, this path logs an error and does not update
                // last_status.
                apkFile.delete();
                KtLogger.logError("SHA-256 verification failed");
                return null;
            }

            // Reached when the hash is blank or starts with OPTIONAL_ in any case, for example
            // "optional_x".
            apkFile.delete();
            prefs.edit().putString("last_status", "Refused " + version + " \u2022 manifest supplied no SHA-256").apply();
            return null;
        } catch (Throwable e) {
            // Rethrows the original throwable unchanged, so a checked IOException or
            // NoSuchAlgorithmException reaches the caller unwrapped.
            throw sneakyThrow(e);
        }
    }

    /**
     * Builds the content URI the way FileProvider would for authority <package>.files, then starts
     * ACTION_VIEW on it as an APK. If the canonical path fails or no configured root contains the
     * file, it logs and returns without launching.
     */
    public void openApk(File file) {
        Context context = (Context) this.payload;
        ProviderPaths paths = FileProvider.getPathStrategy(context, context.getPackageName() + ".files", 0);
        String canonicalPath;
        try {
            canonicalPath = file.getCanonicalPath();
        } catch (IOException e) {
            KtLogger.logErrorFor(file, "Failed to resolve canonical path for ");
            return;
        }

        // Pick the most specific configured root that contains the file
        Map.Entry bestRoot = null;
        for (Map.Entry root : (Set<Map.Entry>) paths.roots.entrySet()) {
            String rootPath = ((File) root.getValue()).getPath();
            // Appending "/" forces a directory boundary, so a root /cache/up does not match
            // /cache/updates/a.apk. Among roots of equal length, the first one found wins.
            if (FileProvider.removeTrailingSlash(canonicalPath).startsWith(FileProvider.removeTrailingSlash(rootPath).concat("/"))
                    && (bestRoot == null || rootPath.length() > ((File) bestRoot.getValue()).getPath().length())) {
                bestRoot = root;
            }
        }

        if (bestRoot != null) {
            String rootPath = ((File) bestRoot.getValue()).getPath();
            // Example: root key "cache" with path /d/cache and file /d/cache/updates/a.apk gives
            // "updates/a.apk", then the encoded path "cache/updates/a.apk" with the slashes kept.
            String relativePath = rootPath.endsWith("/") ? canonicalPath.substring(rootPath.length())
                    : canonicalPath.substring(rootPath.length() + 1);
            String encodedPath = Uri.encode((String) bestRoot.getKey()) + "/" + Uri.encode(relativePath, "/");
            Uri uri = new Uri.Builder().scheme("content").authority(paths.authority).encodedPath(encodedPath).build();
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setDataAndType(uri, "application/vnd.android.package-archive");
            // The Context may not be an Activity, and starting an activity from a non-Activity
            // context requires NEW_TASK.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // Lets the receiving installer read the content URI.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            context.startActivity(intent);
            return;
        }

        KtLogger.logErrorFor(canonicalPath, "Failed to find configured root that contains ");
    }

    /**
     * Reads versionName with the PackageInfoFlags overload on API 33+ and the int overload below
     * that, then trims it. A null name, any exception or a blank result all return the fixed
     * string "4.3.58".
     */
    public String installedVersion() {
        Object fallback = "";
        Context context = (Context) this.payload;
        Object result;
        try {
            String versionName = (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
                    ? context.getPackageManager().getPackageInfo(context.getPackageName(), PackageManager.PackageInfoFlags.of(0L))
                    : context.getPackageManager().getPackageInfo(context.getPackageName(), 0)).versionName;
            if (versionName != null) {
                result = StringUtils.trim(versionName).toString();
            } else {
                result = null;
            }
            if (result == null) {
                result = "";
            }
        } catch (Throwable e) {
            // The error is captured instead of thrown. It is then replaced by the empty fallback,
            // which the blank check turns into the fixed version.
            result = new Failure(e);
        }

        CharSequence version = (CharSequence) (!(result instanceof Failure) ? result : fallback);
        return (String) (StringUtils.isBlank(version) ? "4.3.58" : version);
    }

    @Override
    public String toString() {
        switch (this.kind) {
            case 2:
                return "Bounds{lower=" + this.payload + " upper=" + this.secondary + "}";
            default:
                return super.toString();
        }
    }

    /**
     * T is inferred as an unchecked type at the call site, so checked throwables pass without a
     * throws clause. The return type lets callers write throw sneakyThrow(e).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
