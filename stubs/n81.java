package unnamed;

/** Stand-in for androidx.compose.foundation.gestures.ScrollScope: a scrolls by a delta and returns what it used. */
public interface n81 {
    float a(float delta);
}
