package unnamed;

/** Stand-in for the input connection a NullableInputConnectionWrapper delegates to. */
public class SystemPropertyUtil {
    public boolean closed;

    public void closeConnection() {
        closed = true;
    }
}
