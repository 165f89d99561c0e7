package unnamed;

/** Stand-in for kotlin.jvm.internal.markers.KMutableList under another name. */
public interface MutableListLike extends kotlin.jvm.internal.markers.KMutableList {}
