package unnamed;

public abstract class DispatcherConstants {
    public static final TaskDispatcher IoDispatcher = TaskDispatcher.IO;
    public static final TaskDispatcher MainDispatcher = TaskDispatcher.MAIN;
    public static final TaskDispatcher DefaultDispatcher = TaskDispatcher.DEFAULT;
}
