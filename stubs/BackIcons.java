package unnamed;

import java.util.Collections;

/** Stand-in for androidx.compose.material.icons.automirrored.filled.ArrowBackKt; the views do not draw its path. */
public final class BackIcons {
    private static final ImageVector back = new ImageVector("AutoMirrored.Filled.ArrowBack", Collections.emptyList());

    private BackIcons() {}

    public static ImageVector backIcon() {
        return back;
    }
}
