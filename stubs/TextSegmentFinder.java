package unnamed;

/** Stand-in for Compose UI's word segment finder (previous start, next end, next start, previous end boundaries). */
public interface TextSegmentFinder {
    int following(int offset);

    int preceding(int offset);

    int followingInText(int offset);

    int precedingInText(int offset);
}
