/*
 * Stores the arguments of one ScreenContent call so the composer can run it again. invoke takes
 * the Composer as its first argument, ignores the second, and calls ScreenContentKt.ScreenContent
 * with the stored values.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ScreenContentFunction implements Function2 {
   public final ScreenState state;
   public final boolean enabled;
   public final boolean visible;
   public final ButtonStyle style;
   public final InteractionEmitter scope;
   public final Callbacks callbacks;
   public final int flags;

   public ScreenContentFunction(ScreenState state, boolean enabled, boolean visible, ButtonStyle style, InteractionEmitter scope, Callbacks callbacks, int flags) {
      this.state = state;
      this.enabled = enabled;
      this.visible = visible;
      this.style = style;
      this.scope = scope;
      this.callbacks = callbacks;
      this.flags = flags;
   }

   @Override
   public final Object invoke(Object p1, Object p2) {
      Composer composer = (Composer) p1;
      // ORs 1 into the stored flags and passes them through ErrorLogger.updateChangedFlags; the
      // result becomes the changed-flags argument of the repeated call.
      int changed = ErrorLogger.updateChangedFlags(this.flags | 1);
      ScreenContentKt.ScreenContent(this.state, this.enabled, this.visible, this.style, this.scope, this.callbacks, composer, changed);
      return Unit.INSTANCE;
   }
}
