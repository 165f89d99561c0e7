package unnamed;

/** Stand-in for the owner type a Compose lambda class captures, as a type. */
public interface ChatCallback {
}
