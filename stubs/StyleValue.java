package unnamed;

/** Stand-in for androidx.compose.ui.text.TextStyle as ProvideTextStyle takes it. */
public interface StyleValue {}
