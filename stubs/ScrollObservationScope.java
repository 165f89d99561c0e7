package unnamed;

import java.util.List;

/** Stand-in for androidx.compose.ui.platform.ScrollObservationScope: registry is the list of all live scopes. */
public final class ScrollObservationScope {
    public List registry;
}
