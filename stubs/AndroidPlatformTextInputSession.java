package unnamed;

import java.util.concurrent.atomic.AtomicReference;

/** Stand-in for androidx.compose.ui.platform.AndroidPlatformTextInputSession: its active session and text input service. */
public class AndroidPlatformTextInputSession {
    public final AtomicReference activeSession = new AtomicReference();
    public PlatformService platformService;

    public interface PlatformService {
        void stop();
    }
}
