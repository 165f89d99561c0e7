package unnamed;

/** Stand-in for androidx.compose.runtime.Composer: consume, startReplaceGroup and endReplaceGroup. */
public interface r50 {
    Object consume(StaticProvidableCompositionLocal local);

    void startReplaceGroup(int key);

    void endReplaceGroup(boolean changed);
}
