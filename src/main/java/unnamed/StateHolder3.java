/*
 * Holds one ValueStore, created with the holder and never replaced.
 */
package unnamed;

public final class StateHolder3 {
   public final ValueStore store = new ValueStore();
}
