package unnamed;

import android.graphics.Path;

/** Stand-in for androidx.compose.ui.graphics.AndroidPath: the platform path it wraps. */
public final class WrappedPath {
    public final Path path;

    public WrappedPath(Path path) {
        this.path = path;
    }

    public void reset() {
        path.reset();
    }

    public static void append(WrappedPath target, WrappedPath path) {
        target.path.addPath(path.path);
    }
}
