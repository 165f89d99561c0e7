package unnamed;

import android.widget.Magnifier;

/** Stand-in for androidx.compose.foundation.PlatformMagnifierFactoryApi28Impl.PlatformMagnifierImpl: it holds the platform Magnifier. */
public abstract class PlatformMagnifierImpl {
    public final Magnifier magnifier;

    public PlatformMagnifierImpl(Magnifier magnifier) {
        this.magnifier = magnifier;
    }

    public abstract void show(float zoom, long sourceCenter, long magnifierCenter);
}
