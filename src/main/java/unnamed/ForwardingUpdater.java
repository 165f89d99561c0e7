/*
 * Defers a call to UpdaterHelper.update with the values captured at construction, taking the
 * composer from the first invoke argument and passing the stored flags with bit 1 set through
 * updateChangedFlags.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class ForwardingUpdater implements Function2 {
  public final UpdaterState state;
  public final String tag;
  public final Modifier modifier;
  public final long seed;
  public final int flags;
  public final int mask;

  public ForwardingUpdater(UpdaterState state, String tag, Modifier modifier, long seed,
      int flags, int mask) {
    this.state = state;
    this.tag = tag;
    this.modifier = modifier;
    this.seed = seed;
    this.flags = flags;
    this.mask = mask;
  }

  @Override
  public final Object invoke(Object p1, Object p2) {
    Composer composer = (Composer) p1;
    // The second argument must be an Integer: null throws NullPointerException and any other type
    // throws ClassCastException.
    int p2Int = ((Integer) p2).intValue();
    int updatedFlags = ErrorLogger.updateChangedFlags(flags | 1);
    UpdaterHelper.update(state, tag, modifier, seed, composer, updatedFlags, mask);
    return Unit.INSTANCE;
  }
}
