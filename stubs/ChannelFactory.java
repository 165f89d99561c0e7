package unnamed;

import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.channels.ChannelKt;

/** Stand-in for the R8 facade of kotlinx.coroutines.channels.ChannelKt.Channel$default. */
public final class ChannelFactory {
    private ChannelFactory() {}

    /** {@code Channel(capacity)}: bit 2 of the mask leaves the overflow at SUSPEND, bit 4 the undelivered handler at null. */
    public static Channel create(int capacity, int mask, Function1 onUndeliveredElement) {
        return ChannelKt.Channel(capacity, BufferOverflow.SUSPEND, (mask & 4) != 0 ? null : onUndeliveredElement);
    }
}
