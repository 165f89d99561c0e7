/*
 * Enum of the two theme choices, CURRENT and MATRIX.
 */
package unnamed;

public enum ThemeMode {
    CURRENT,
    MATRIX
}
