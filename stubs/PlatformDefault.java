package unnamed;

/** Stand-in for the platform default n11 (PopupProperties) reads (no members used). */
public final class PlatformDefault {}
