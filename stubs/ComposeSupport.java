package unnamed;

import kotlinx.coroutines.JobSupportKt;

/** Stand-in for static functions; this member is kotlinx.coroutines.JobSupportKt's. */
public final class ComposeSupport {
    private ComposeSupport() {}

    public static Object unboxState(Object state) {
        return JobSupportKt.unboxState(state);
    }

    /**
     * Composed modifiers stay unexpanded here, unlike Compose's materialize.
     */
    public static Modifier materializeModifier(Composer composer, Modifier modifier) {
        return modifier;
    }
}
