package unnamed;

/** Stand-in for the type of a value OscarClient.handleSnac's continuation keeps across a suspension (no members are used). */
public final class ReducerEvent {
}
