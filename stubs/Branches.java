package unnamed;

import kotlin.NoWhenBranchMatchedException;

/** Stand-in for the R8 outline that throws kotlin.NoWhenBranchMatchedException. */
public final class Branches {
    private Branches() {}

    public static void noWhenBranchMatched() {
        throw new NoWhenBranchMatchedException();
    }
}
