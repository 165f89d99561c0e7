/*
 * Holds a string and a kind. matches compares one span of the input with the string and records
 * equality in the shared MatchState flags.
 */
package unnamed;

import android.text.TextUtils;

public final class TextToken implements TextMatcher {
    public final int kind;
    public final String text;

    public TextToken(String text, int kind) {
        this.kind = kind;
        this.text = text;
    }

    @Override
    public Object getToken() {
        return this;
    }

    @Override
    public boolean matches(CharSequence sequence, int start, int end, MatchState state) {
        // On equality it keeps the two low flag bits, sets bit value 4 and returns false; any
        // other span returns true. For example, flags 9 become (9 & 3) | 4 = 5.
        if (TextUtils.equals(sequence.subSequence(start, end), this.text)) {
            state.flags = (state.flags & 3) | 4;
            return false;
        }
        return true;
    }

    public final String toString() {
        switch (this.kind) {
            case 1:
                // Kind 1 prints as <text>; every other kind uses Object.toString.
                return "<" + this.text + ">";
            default:
                return super.toString();
        }
    }
}
