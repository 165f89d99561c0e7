/*
 * Coroutine body that checks a JSON update manifest over HTTP and publishes the result into the
 * shared UI state flow. Automatic runs stop early when the stored auto_check preference is false;
 * manual runs always go on. It sets a state flag, records the attempt in SharedPreferences,
 * downloads and validates the manifest, and compares versions. It then stores a status string for
 * success or failure and writes the result fields into the state. Errors raised while fetching and
 * parsing are caught and turned into a failed result.
 */
package unnamed;

import kotlin.text.StringsKt;
import kotlin.jvm.functions.Function2;
import kotlin.io.CloseableKt;
import android.content.SharedPreferences;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.time.Instant;

import org.json.JSONObject;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.text.Charsets;

public final class UpdateCheckJob extends BaseContinuation implements Function2 {
    /**
     * True for a check the user asked for; it bypasses auto_check and always sets showUpdate.
     */
    public final boolean manual;

    public UpdateCheckJob(boolean manual, Continuation continuation) {
        super(2, continuation);
        this.manual = manual;
    }

    @Override
    public final Continuation create(Continuation continuation, Object scope) {
        return new UpdateCheckJob(this.manual, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Runs the body directly on a fresh copy and returns Unit, ignoring what invokeSuspend
        // returns.
        UpdateCheckJob job = (UpdateCheckJob)this.create(((Continuation)continuation), scope);
        Unit unit = Unit.INSTANCE;
        job.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ErrorLogger.throwOnFailure(result);
        boolean manual = this.manual;
        if(!manual) {
            UpdateDownloader checker = ChatSessionManager.updateChecker;
            if(checker == null) {
                Checks.throwUninitialized("updateChecker");
                throw null;
            }
            // The preference defaults to true, so a missing key still allows automatic checks.
            if(!checker.prefs.getBoolean("auto_check", true)) {
                return Unit.INSTANCE;
            }
        }
        MutableStateFlow stateFlow = ChatSessionManager.state;
        Object current;
        // The loop retries compareAndSet until no other writer changed the state between the read
        // and the write, so concurrent updates are not lost.
        do {
            current = stateFlow.getValue();
        } while(!stateFlow.compareAndSet(current, UiState.copy(((UiState)current), false, false, false, null, null, false, null, null, null, null, null, null, null, true, null, false, null, false, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, 0, null, null, null, null, null, null, null, null, null, null, null, null, null, false, 0, null, null, null, false, 0, null, false, null, null, null, null, null, null, false, false, false, false, 0, null, false, null, null, -73729, -1, 524287)));
        UpdateDownloader updateDownloader = ChatSessionManager.updateChecker;
        if(updateDownloader == null) {
            Checks.throwUninitialized("updateChecker");
            throw null;
        }
        SharedPreferences prefs = updateDownloader.prefs;
        // The attempt is recorded before any network work, so a crash mid-check still leaves a
        // trace.
        prefs.edit().putString("last_attempt", Instant.now().toString()).putString("last_attempt_url", "https://updates.example/software/Android/android_update.json").putString("last_status", "Checking: https://updates.example/software/Android/android_update.json").apply();
        UpdateResult updateResult;
        try {
            HttpURLConnection connection = (HttpURLConnection)new URL("https://updates.example/software/Android/android_update.json").openConnection();
            connection.setRequestMethod("GET");
            // Connect and read each time out after 10,000 ms; a timeout is caught below as a
            // failure.
            connection.setConnectTimeout(10000);
            connection.setReadTimeout(10000);
            connection.setInstanceFollowRedirects(true);
            connection.setRequestProperty("User-Agent", "MessengerApp/" + updateDownloader.installedVersion() + " Android");
            connection.setRequestProperty("Accept", "application/json");
            try {
                int responseCode = connection.getResponseCode();
                // Any status outside 200..299 throws. Example: 404 is stored as "Failed: HTTP
                // 404".
                if(200 > responseCode || responseCode >= 300) {
                    throw new IllegalArgumentException("HTTP " + responseCode);
                }
                // Read after connecting, so it reflects any redirect that was followed.
                String finalUrl = connection.getURL().toString();
                BufferedReader reader = new BufferedReader(new InputStreamReader(connection.getInputStream(), Charsets.UTF_8), 0x2000);
                String body;
                try {
                    // On a read failure the reader is closed with the error attached, then the
                    // error is rethrown. On success it is closed below.
                    body = IoUtils.readText(reader);
                }
                catch(Throwable readFailure) {
                    CloseableKt.closeFinally(reader, readFailure);
                    throw readFailure;
                }
                reader.close();
                JSONObject manifest = new JSONObject(body);
                // version, downloadUrl and sha256 are trimmed; notes is kept as sent.
                String version = StringsKt.trim(manifest.optString("version")).toString();
                String downloadUrl = StringsKt.trim(manifest.optString("downloadUrl")).toString();
                String notes = manifest.optString("notes");
                String sha256 = StringsKt.trim(manifest.optString("sha256")).toString();
                UpdateInfo updateInfo = new UpdateInfo(version, downloadUrl, notes, sha256);
                // updateInfo is built before these checks but is kept only if both pass.
                if(StringsKt.isBlank(version)) {
                    throw new IllegalArgumentException("manifest missing version");
                }
                if(!VersionUtil.isValidDownloadUrl(downloadUrl)) {
                    throw new IllegalArgumentException("manifest missing valid downloadUrl");
                }
                String installedVersion = updateDownloader.installedVersion();
                int comparison = VersionUtil.compareVersions(version, installedVersion);
                // A positive comparison means the manifest is newer. Zero reports up to date, and
                // a negative value records that a rollback was ignored, with available still
                // false.
                boolean available = comparison > 0;
                // The latest manifest values are stored even when no update is available.
                SharedPreferences.Editor editor = prefs.edit().putString("last_success", Instant.now().toString()).putString("last_success_url", finalUrl).putString("latest_version", version).putString("latest_download_url", downloadUrl).putString("latest_sha256", sha256);
                String status = "Up to date (" + installedVersion + ")";
                if(available) {
                    status = "Update available: " + version;
                }
                else if(comparison < 0) {
                    status = "Installed version is newer than " + version + " — rollback manifest ignored";
                }
                editor.putString("last_status", status).apply();
                updateResult = new UpdateResult(updateInfo, available, null);
            }
            finally {
                // Disconnects on every path once the connection is open, including failures.
                connection.disconnect();
            }
        }
        catch(Throwable failure) {
            String message = failure.getMessage();
            if(message == null) {
                // A failure without a message is labelled by its simple class name.
                message = failure.getClass().getSimpleName();
            }
            prefs.edit().putString("last_status", "Failed: " + message).apply();
            updateResult = new UpdateResult(null, false, message);
        }
        UiState state;
        boolean available;
        boolean showUpdate;
        do {
            current = stateFlow.getValue();
            state = (UiState)current;
            available = updateResult.updateAvailable;
            // A manual check always asks to show the update result, even when it is up to date or
            // failed; an automatic one asks only when an update is available.
            showUpdate = manual || available;
        } while(!stateFlow.compareAndSet(current, UiState.copy(state, false, false, false, null, null, false, null, null, null, null, null, null, null, false, updateResult.info, available, updateResult.error, showUpdate, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, 0, null, null, null, null, null, null, null, null, null, null, null, null, null, false, 0, null, null, null, false, 0, null, false, null, null, null, null, null, null, false, false, false, false, 0, null, false, null, null, -253953, -1, 524287)));
        return Unit.INSTANCE;
    }
}
