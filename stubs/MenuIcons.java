package unnamed;

import java.util.Collections;

/** Stand-in for androidx.compose.material.icons.filled.MenuKt (Icons.Filled.Menu); the views do not draw its path. */
public final class MenuIcons {
    private static final ImageVector menu = new ImageVector("Filled.Menu", Collections.emptyList());

    private MenuIcons() {}

    public static ImageVector menuIcon() {
        return menu;
    }
}
