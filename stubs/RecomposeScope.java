package unnamed;

import kotlin.jvm.functions.Function2;

/** Stand-in for androidx.compose.runtime.ScopeUpdateScope: keeps the restart block; passes always start at the root. */
public final class RecomposeScope {
    public Function2 updateScope;

    public Function2 updateBlock;
}
