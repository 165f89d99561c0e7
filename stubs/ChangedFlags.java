package unnamed;

/** Stand-in for androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags under the name LabelRowRestart gives its facade. */
public final class ChangedFlags {
    private ChangedFlags() {}

    public static int updateChangedFlags(int flags) {
        return ErrorLogger.updateChangedFlags(flags);
    }
}
