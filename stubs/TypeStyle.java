package unnamed;

/** Stand-in for androidx.compose.ui.text.TextStyle (a type only). */
public class TypeStyle {
}
