package unnamed;

/** Stand-in for the text field's VisualTransformation (a password mask); the EditText's input type masks instead. */
public final class TextFieldConfig {
}
