package unnamed;

/** Stand-in for androidx.savedstate.SavedStateRegistryOwner and androidx.lifecycle.LifecycleOwner as SavedStateOwner implements them. */
public interface RegistryHolder {
    SlideAnimator getSavedStateRegistryController();

    LifecycleRegistry getLifecycleRegistry();
}
