package unnamed;

/** Stand-in for androidx.compose.ui.input.pointer.AwaitPointerEventScope under its R8 name (no members are used here). */
public interface mh1 {
}
