package unnamed;

/** Stand-in for androidx.compose.ui.layout.MeasureResult. */
public interface MappedValue {
    int getWidth();

    int getHeight();
}
