package unnamed;

/** Stand-in for the three-valued library enum that SwitchMapHolder maps. */
public enum StateKind {
    FIRST, SECOND, THIRD
}
