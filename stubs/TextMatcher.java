package unnamed;

/** Stand-in for the text matcher TextToken implements. */
public interface TextMatcher {
    Object getToken();

    boolean matches(CharSequence text, int start, int end, MatchState state);
}
