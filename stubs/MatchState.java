package unnamed;

/** Stand-in for the match state TextMatcher.matches updates: its flags. */
public final class MatchState {
    public int flags;
}
