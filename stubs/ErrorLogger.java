package unnamed;

/** Stand-in for the Compose member of the R8 facade ErrorLogger. */
public final class ErrorLogger {
    private ErrorLogger() {}

    /** {@code updateChangedFlags(flags)}: every pass runs from the root, so the flags pass through. */
    public static int updateChangedFlags(int flags) {
        return flags;
    }
}
