package unnamed;

/** Stand-in for the button style ScreenContentKt.ScreenContent is handed (no members are used). */
public final class ButtonStyle {
}
