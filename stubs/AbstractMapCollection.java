package unnamed;

import kotlin.collections.AbstractMutableCollection;

/** Stand-in for kotlin.collections.AbstractMutableCollection under another name. */
public abstract class AbstractMapCollection extends AbstractMutableCollection {}
