package unnamed;

/** Stand-in for androidx.compose.ui.platform.NullableInputConnectionWrapper: its delegate connection. */
public class ConnectorView {
    public SystemPropertyUtil connection;
}
