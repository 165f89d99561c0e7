package unnamed;

/** Stand-in for androidx.compose.material3.ButtonDefaults (the object). */
public final class ButtonDefaultsValues {
}
