package unnamed;

import java.text.BreakIterator;

/** Stand-in for Compose text's WordIterator: word boundaries before and after an offset. */
public final class WordBoundaryIterator {
    public final BreakIterator iterator;

    public WordBoundaryIterator(CharSequence text) {
        this.iterator = BreakIterator.getWordInstance();
        this.iterator.setText(text.toString());
    }

    public int previousBoundary(int offset) {
        return iterator.preceding(offset);
    }

    public int nextBoundary(int offset) {
        return iterator.following(offset);
    }
}
