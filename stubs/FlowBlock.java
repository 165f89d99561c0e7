package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Stand-in for the suspend lambda a Compose foundation dispatcher runs in coroutineScope (it keeps what it captures). */
public final class FlowBlock implements Function2 {
    public final Dispatcher dispatcher;
    public final y40 block;
    public final Object completion;
    public final int kind;

    public FlowBlock(Dispatcher dispatcher, y40 block, Object completion, int kind) {
        this.dispatcher = dispatcher;
        this.block = block;
        this.completion = completion;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return Unit.INSTANCE;
    }
}
