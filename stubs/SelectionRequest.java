package unnamed;

/** Stand-in for the request a Compose text toolbar shows a selection menu for, as a type. */
public interface SelectionRequest {
}
