/*
 * An interface that adds getDefault to StateSource, returning DefaultSpec.DEFAULT unless an
 * implementer overrides it.
 */
package unnamed;

public interface DefaultProvider extends StateSource {
    default DefaultSpec getDefault() {
        return DefaultSpec.DEFAULT;
    }
}
