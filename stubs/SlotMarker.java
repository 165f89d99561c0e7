package unnamed;

/** Stand-in for the type of androidx.compose.runtime.Composer.Empty under the name some files give it. */
public class SlotMarker {
}
