/*
 * Re-invokes one of several composable bodies with the values captured at construction, chosen by
 * kind, taking the composer from the first invoke argument. The second invoke argument is never
 * read, the changed value passed on is derived from the stored flags or a constant, and every
 * branch returns Unit. Any kind above 6 uses the default holder branch.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import java.util.List;
import kotlin.Unit;

public final class ArgumentForwarder implements Function2 {
  public final int kind;
  public final Object target;
  public final Object payload;
  /**
   * Changed bits from the creating call; for kind 2 it instead holds the unread count.
   */
  public final int flags;

  /**
   * Note the parameter order: flags comes first, before kind, target and payload.
   */
  public ArgumentForwarder(int flags, int kind, Object target, Object payload) {
    this.kind = kind;
    this.target = target;
    this.payload = payload;
    this.flags = flags;
  }

  /**
   * Always builds kind 2, and changed is not stored. unread is passed to BuddyRow as an
   * ordinary argument.
   */
  public ArgumentForwarder(Buddy buddy, int unread, ChatViewModel vm, int changed) {
    this.kind = 2;
    this.target = buddy;
    this.flags = unread;
    this.payload = vm;
  }

  @Override
  public final Object invoke(Object p1, Object p2) {
    int kind = this.kind;
    Unit unit = Unit.INSTANCE;
    int flags = this.flags;
    Object payload = this.payload;
    Object target = this.target;
    switch (kind) {
      case 0:
        List items = (List) payload;
        Composer composer = (Composer) p1;
        // Bit 1 is forced on before the flags go through updateChangedFlags; kinds 1, 4, 5, 6 and
        // the default branch do the same.
        int safeFlags = ErrorLogger.updateChangedFlags(flags | 1);
        InlineChildren.render((AnnotatedString) target, items, composer, safeFlags);
        return unit;

      case 1:
        Action action = (Action) payload;
        Composer composerAcct = (Composer) p1;
        int safeFlagsAcct = ErrorLogger.updateChangedFlags(flags | 1);
        ChatScreensKt.AccountSwitchPage((ChatViewModel) target, action, composerAcct, safeFlagsAcct);
        return unit;

      case 2:
        Buddy buddy = (Buddy) target;
        ChatViewModel vm = (ChatViewModel) payload;
        Composer composerBuddy = (Composer) p1;
        // Here flags is the unread count passed as a plain argument, and the changed value always
        // comes from the constant 513.
        ChatScreensKt.BuddyRow(buddy, flags, vm, composerBuddy, ErrorLogger.updateChangedFlags(513));
        return unit;

      case 3:
        SlotContent content = (SlotContent) target;
        Composer composerSlot = (Composer) p1;
        // Unlike the other kinds, the stored flags pass through updateChangedFlags first and bit 1
        // is set on the result.
        content.render(payload, composerSlot, ErrorLogger.updateChangedFlags(flags) | 1);
        return unit;

      case 4:
        LocalValue localValue = (LocalValue) target;
        Function2 valueContent = (Function2) payload;
        Composer composerValue = (Composer) p1;
        Intrinsics.provideValue(localValue, valueContent, composerValue, ErrorLogger.updateChangedFlags(flags | 1));
        return unit;

      case 5:
        LocalValue[] localValues = (LocalValue[]) target;
        Function2 valuesContent = (Function2) payload;
        Composer composerValues = (Composer) p1;
        Intrinsics.provideValues(localValues, valuesContent, composerValues, ErrorLogger.updateChangedFlags(flags | 1));
        return unit;

      case 6:
        StyleValue style = (StyleValue) target;
        SlotContent styledContent = (SlotContent) payload;
        Composer composerStyle = (Composer) p1;
        StyleProvider.provide(style, styledContent, composerStyle, ErrorLogger.updateChangedFlags(flags | 1));
        return unit;

      default:
        ContentHolder holder = (ContentHolder) target;
        Composer composerHolder = (Composer) p1;
        int safeFlagsHolder = ErrorLogger.updateChangedFlags(flags | 1);
        holder.render(payload, composerHolder, safeFlagsHolder);
        return unit;
    }
  }
}
