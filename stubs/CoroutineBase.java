package unnamed;

/** Stand-in for the unidentified kotlinx coroutine base CoroutineHolder extends (no members used). */
public abstract class CoroutineBase {}
