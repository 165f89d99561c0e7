package unnamed;

/** Stand-in for androidx.compose.ui.Modifier.Node under its R8 name. */
public abstract class ym0 {
}
