package unnamed;

/** Stand-in for androidx.compose.ui.graphics.Shape under the name ComposableLambdaWrapper gives it. */
public interface ButtonShape {
}
