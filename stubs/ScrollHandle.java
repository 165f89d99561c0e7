package unnamed;

/** Stand-in for the scroll scope a stepwise Compose scroll animation scrolls in, as a type. */
public interface ScrollHandle {
}
