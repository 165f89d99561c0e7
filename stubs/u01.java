package unnamed;

/** Stand-in for androidx.compose.ui.input.pointer.PointerEventPass. */
public enum u01 {
    Initial,
    Main
}
