package unnamed;

/** Stand-in for the unidentified base class ThemeConfig extends (no members). */
public abstract class BaseTheme {}
