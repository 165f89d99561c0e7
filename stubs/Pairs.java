package unnamed;

import kotlin.Pair;
import kotlin.TuplesKt;

/** Stand-in for an R8 facade of kotlin-stdlib's {@code a to b} (kotlin.TuplesKt). */
public final class Pairs {
    private Pairs() {}

    public static Pair of(Object first, Object second) {
        return TuplesKt.to(first, second);
    }
}
