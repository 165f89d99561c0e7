package unnamed;

/** Stand-in for androidx.compose.foundation.gestures.ScrollScope: scrollBy scrolls by a delta and returns what it used. */
public interface ScrollScope {
    float scrollBy(float delta);
}
