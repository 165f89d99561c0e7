package unnamed;

/** Stand-in for kotlin.jvm.internal.markers.KMappedMarker under another name. */
public interface CollectionView extends kotlin.jvm.internal.markers.KMappedMarker {}
