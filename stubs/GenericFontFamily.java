package unnamed;

/** Stand-in for androidx.compose.ui.text.font.GenericFontFamily: a platform family name. */
public final class GenericFontFamily extends FontFamily {
    public String name;
}
