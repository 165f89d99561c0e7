package unnamed;

import kotlin.jvm.functions.Function0;

/** Stand-in for androidx.savedstate.internal.SavedStateRegistryImpl (only its constructor is used). */
public final class SavedStateRegistryImpl {
    public SavedStateRegistryImpl(RegistryHolder owner, Function0 onAttach) {}
}
