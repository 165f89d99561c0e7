package unnamed;

/** Stand-in for androidx.compose.ui.input.pointer.PointerEventPass under its R8 name. */
public enum u01 {
    Initial, Main, Final
}
