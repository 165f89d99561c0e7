package unnamed;

/** Stand-in for the unidentified match state TextMatcher.matches updates: its flags. */
public final class MatchState {
    public int flags;
}
