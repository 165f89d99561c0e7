package unnamed;

import android.app.Activity;
import android.content.pm.PackageManager;

import java.util.HashMap;

import kotlin.jvm.functions.Function1;

/**
 * Stand-in for androidx.activity.result.ActivityResultRegistry as the app uses it: its one
 * launcher asks for a permission (the input), and the answer goes to the registered callback.
 */
public final class ActivityRegistry {
    private final Activity activity;
    private final HashMap<Integer, Function1> callbacks = new HashMap<>();

    ActivityRegistry(Activity activity) {
        this.activity = activity;
    }

    /** Returns the request code that launch and unregister take. */
    public int register(String key, EmptyMarker contract, Function1 callback) {
        // Keys whose hashes share the low 16 bits share a code, so the later callback replaces the
        // earlier; the real registry hands out distinct codes.
        int code = key.hashCode() & 0xFFFF;
        callbacks.put(code, callback);
        return code;
    }

    public void unregister(int code) {
        callbacks.remove(code);
    }

    public void launch(int code, Object input) {
        activity.requestPermissions(new String[] {(String) input}, code);
    }

    void onResult(int code, int[] grantResults) {
        Function1 callback = callbacks.get(code);
        if (callback != null) {
            callback.invoke(grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED);
        }
    }
}
