package unnamed;

/** Stand-in for the element ComposableSwitch 1 joins by its text. */
public interface Label {}
