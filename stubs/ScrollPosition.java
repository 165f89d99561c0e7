package unnamed;

/** Stand-in for androidx.compose.foundation.ScrollState (the views do not scroll). */
public final class ScrollPosition {
    public final int initial;

    public ScrollPosition(int initial) {
        this.initial = initial;
    }
}
