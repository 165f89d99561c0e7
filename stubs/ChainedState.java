package unnamed;

/** Stand-in for the state SuspendingContinuation keeps between resumptions (no members used). */
public final class ChainedState {}
