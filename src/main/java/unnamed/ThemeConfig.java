/*
 * Final subclass of BaseTheme that adds no members of its own.
 */
package unnamed;

public final class ThemeConfig extends BaseTheme {
}
