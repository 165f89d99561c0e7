package unnamed;

import kotlinx.coroutines.CompletableJob;

/** Stand-in for kotlinx.coroutines.CompletableJob under another name. */
public interface JobBase extends CompletableJob {}
