package unnamed;

/** Stand-in for the text style of the switch buttons ComposableLambdaWrapper restarts (no members are used). */
public final class TextStyleHolder {
}
