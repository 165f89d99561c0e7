package unnamed;

/** Stand-in for androidx.compose.ui.platform.NullableInputConnectionWrapper: its delegate connection. */
public class NullableInputConnectionWrapper {
    public SystemPropertyUtil connection;
}
