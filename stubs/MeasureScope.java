package unnamed;

/** Stand-in for androidx.compose.ui.layout.Measurable, as SwitchFunction3 uses it (the views run no layout pass). */
public interface MeasureScope {
    Placeable measure(long constraints);

    int intAt(int index);
}
