package unnamed;

import android.os.Handler;
import android.os.Looper;

/** Stand-in for androidx.core.os.HandlerCompat.createAsync under the facade name StartupTask gives it. */
public final class PreEnrollmentChannel {
    private PreEnrollmentChannel() {}

    public static Handler createAsyncHandler(Looper looper) {
        return Handler.createAsync(looper);
    }
}
