package unnamed;

/** Stand-in for the unidentified state SuspendingContinuation keeps between resumptions (no members used). */
public final class ChainedState {}
