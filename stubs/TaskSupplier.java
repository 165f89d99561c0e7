package unnamed;

/** Stand-in for kotlin.jvm.functions.Function0 as StartupTask implements it ({@code invoke} named {@code execute}). */
public interface TaskSupplier {
    Object execute();
}
