package unnamed;

/** Stand-in for the callbacks ScreenContentKt.ScreenContent is handed (no members are used). */
public final class Callbacks {
}
