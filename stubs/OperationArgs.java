package unnamed;

/** Stand-in for androidx.compose.runtime.changelist.OperationArgContainer: the object arguments of an operation. */
public final class OperationArgs {
    public Object[] objects;

    public Object getObject(int index) {
        return objects[index];
    }
}
