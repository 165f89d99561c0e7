package unnamed;

/** Stand-in for androidx.compose.runtime.Composer: j = consume, V = startReplaceGroup, p = endReplaceGroup. */
public interface r50 {
    Object j(StaticProvidableCompositionLocal local);

    void V(int key);

    void p(boolean changed);
}
