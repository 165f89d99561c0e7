package unnamed;

/** Stand-in for androidx.compose.ui.node.Owner (a type only). */
public interface Owner {
}
