package unnamed;

import java.util.List;

/** Stand-in for androidx.compose.ui.layout.MeasurePolicy as BoxMeasurePolicy implements it. */
public interface SizePolicy {
    MeasureOutcome measure(SizingScope scope, List measurables, long constraints);
}
