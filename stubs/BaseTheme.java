package unnamed;

/** Stand-in for the base class ThemeConfig extends (no members). */
public abstract class BaseTheme {}
