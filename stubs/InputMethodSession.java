package unnamed;

/** Stand-in for androidx.compose.ui.platform.InputMethodSession: its lock, closed flag and connections. */
public class InputMethodSession {
    public final Object lock = new Object();
    public boolean closed;
    public final NodeList connections = new NodeList();
}
