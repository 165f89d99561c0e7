package unnamed;

import java.io.File;
import java.util.HashMap;

/** Stand-in for androidx FileProvider's SimplePathStrategy: the provider's authority and its named roots. */
public final class ProviderPaths {
    public final String authority;
    public final HashMap roots = new HashMap();

    public ProviderPaths(String authority) {
        this.authority = authority;
    }
}
