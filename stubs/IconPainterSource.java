package unnamed;

/** Stand-in for androidx.compose.ui.Modifier.Companion (the empty modifier), as RentaNixScreens uses it. */
public final class IconPainterSource extends UiModifier {
    public static final IconPainterSource companion = new IconPainterSource();
}
