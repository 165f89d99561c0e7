/*
 * Exposes DefaultSettings.DEFAULT as a shared static default value.
 */
package unnamed;

public abstract class Defaults2 {
   public static final DefaultSettings defaultValue = DefaultSettings.DEFAULT;
}
