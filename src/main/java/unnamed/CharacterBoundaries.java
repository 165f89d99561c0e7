/*
 * Finds user-perceived character boundaries in a fixed text, using the platform's character
 * BreakIterator.
 */
package unnamed;

import java.text.BreakIterator;

public final class CharacterBoundaries extends SegmentFinder {
    public final BreakIterator iterator;

    public CharacterBoundaries(CharSequence text) {
        BreakIterator instance = BreakIterator.getCharacterInstance();
        // The text is captured as a String here, so later edits to the original CharSequence are
        // not seen.
        instance.setText(text.toString());
        this.iterator = instance;
    }

    @Override
    public final int nextBoundary(int offset) {
        // Returns BreakIterator.DONE when no boundary lies after offset; previousBoundary does the
        // same before the start.
        return this.iterator.following(offset);
    }

    @Override
    public final int previousBoundary(int offset) {
        return this.iterator.preceding(offset);
    }
}
