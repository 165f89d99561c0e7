package unnamed;

/** Stand-in for androidx.compose.material3.Typography: the one style the app reads. */
public final class ThemeState {
    public final TypographyStyle titleStyle = new TypographyStyle(22.0f);
}
