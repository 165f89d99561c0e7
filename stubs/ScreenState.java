package unnamed;

/** Stand-in for the state ScreenContentKt.ScreenContent is handed (no members are used). */
public final class ScreenState {
}
