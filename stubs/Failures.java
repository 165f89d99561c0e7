package unnamed;

import kotlin.KotlinNothingValueException;
import kotlin.ResultKt;

/** Stand-in for a facade of kotlin-stdlib functions and throw helpers (kotlin.ResultKt). */
public final class Failures {
    private Failures() {}

    public static Object createFailure(Throwable exception) {
        return ResultKt.createFailure(exception);
    }

    public static void illegalState(String message) {
        throw new IllegalStateException(message);
    }

    /** Reached only where a Nothing-typed call returned. */
    public static void nothingValue() {
        throw new KotlinNothingValueException();
    }

    public static void unreachable() {
        throw new IllegalStateException();
    }
}
