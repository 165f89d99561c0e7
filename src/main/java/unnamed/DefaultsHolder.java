/*
 * Interface constant that exposes the shared DefaultValues instance to implementers.
 */
package unnamed;

public interface DefaultsHolder {
    public static final DefaultValues defaults = DefaultValues.INSTANCE;
}
