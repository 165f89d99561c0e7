package unnamed;

/** Stand-in for the platform default PopupProperties reads (no members used). */
public final class PlatformDefault {}
