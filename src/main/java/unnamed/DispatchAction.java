/*
 * Routes a two-argument callback by mode, casting the first argument to a Composer. Mode 0 hands
 * the scope, handler and composer to CommandParser.parse. Any other mode reports the same inputs
 * through ErrorLogger.report. Both use the same ErrorLogger message and return Unit.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class DispatchAction implements Function2 {
   public final int mode;
   public final ActionHandler handler;
   public final ScopeOwner scope;

   public DispatchAction(ScopeOwner scope, ActionHandler handler, int flags, int mode) {
      this.mode = mode;
      this.scope = scope;
      this.handler = handler;
   }

   @Override
   public final Object invoke(Object first, Object second) {
      int mode = this.mode;
      Unit unit = Unit.INSTANCE;
      ActionHandler handler = this.handler;
      ScopeOwner scope = this.scope;
      Composer event = (Composer) first;

      switch (mode) {
         case 0:
            CommandParser.parse(scope, handler, event, ErrorLogger.message(49));
            return unit;
         default:
            ErrorLogger.report(scope, handler, event, ErrorLogger.message(49));
            return unit;
      }
   }
}
