package unnamed;

/** Stand-in for androidx.activity.result.ActivityResultRegistryOwner; OwnerHolder holds the registry. */
public interface ActivityResultRegistryOwner {
}
