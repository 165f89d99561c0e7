package unnamed;

/** Stand-in for androidx.compose.ui.layout.Measurable under the name SwitchFunction3 gives it (the views run no layout pass). */
public interface MeasureScope {
    Placeable measure(long constraints);

    int intAt(int index);
}
