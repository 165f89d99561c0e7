package unnamed;

import kotlin.NoWhenBranchMatchedException;

/** Stand-in for the shared helper that throws kotlin.NoWhenBranchMatchedException. */
public final class Branches {
    private Branches() {}

    public static void noWhenBranchMatched() {
        throw new NoWhenBranchMatchedException();
    }
}
