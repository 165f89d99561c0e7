/*
 * Answers each SegmentFinder query from the wrapped TextSegmentFinder.
 */
package unnamed;

import android.text.SegmentFinder;

/** Stand-in for androidx.compose.ui.text.android.selection.WordSegmentFinder: the platform SegmentFinder over a TextSegmentFinder. */
public final class WordSegmentFinder extends SegmentFinder {
    public final TextSegmentFinder finder;

    public WordSegmentFinder(TextSegmentFinder finder) {
        this.finder = finder;
    }

    @Override
    public int previousStartBoundary(int offset) {
        return finder.following(offset);
    }

    @Override
    public int nextEndBoundary(int offset) {
        return finder.preceding(offset);
    }

    @Override
    public int nextStartBoundary(int offset) {
        return finder.followingInText(offset);
    }

    @Override
    public int previousEndBoundary(int offset) {
        return finder.precedingInText(offset);
    }
}
