package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/** Cached buddy icons by normalized screen name. */
public final class IconMap extends LinkedHashMap<String, byte[]> {
    /**
     * Copies icons in their iteration order; later changes to icons are not seen here.
     */
    public IconMap(Map<String, byte[]> icons) {
        super(icons);
    }
}
