package unnamed;

import android.graphics.Path;

/** Stand-in for androidx.compose.ui.graphics.AndroidPath_androidKt.Path(). */
public final class PathFactory {
    private PathFactory() {}

    public static WrappedPath create() {
        return new WrappedPath(new Path());
    }
}
