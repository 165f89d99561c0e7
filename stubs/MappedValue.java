package unnamed;

/** Stand-in for androidx.compose.ui.layout.MeasureResult. */
public interface MappedValue extends MeasureResult {
    int getWidth();

    int getHeight();
}
