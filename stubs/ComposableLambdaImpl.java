package unnamed;

import kotlin.jvm.functions.Function2;

/** Stand-in for androidx.compose.runtime.internal.ComposableLambdaImpl: a composable block under a key. */
public final class ComposableLambdaImpl implements ContentLambda {
    public final int key;
    public final boolean tracked;
    public final Function2 block;

    public ComposableLambdaImpl(int key, boolean tracked, Function2 block) {
        this.key = key;
        this.tracked = tracked;
        this.block = block;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        ((Composer) composer).startRestartGroup(key);
        // Ignores tracked; Compose records its restart scope only when it is set.
        Object result = block.invoke(composer, changed);
        ((Composer) composer).endRestartGroup();
        return result;
    }
}
