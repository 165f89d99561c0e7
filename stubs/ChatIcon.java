package unnamed;

/** Stand-in for Icon(imageVector, ...) under the name ComposableSwitch gives its facade (IconPainter.icon). */
public final class ChatIcon {
    private ChatIcon() {}

    public static void Icon(ImageVector imageVector, String contentDescription, Modifier modifier, long tint,
            Composer composer, int changed, int defaults) {
        IconPainter.icon(imageVector, contentDescription, modifier, tint, composer, changed, defaults);
    }
}
