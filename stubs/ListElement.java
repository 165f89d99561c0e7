package unnamed;

/** Stand-in for the element ComposableSwitch 2 appends by its text. */
public interface ListElement {}
