package unnamed;

import kotlin.jvm.internal.Ref;
import kotlin.Unit;

/** Stand-in for the lambda (variant 18) that applies a key command to the prepared selection; it keeps what it captures. */
public final class CommandLambda implements ShutdownTask {
    public final KeyBinding binding;
    public final TextFieldKeyInput input;
    public final Ref.BooleanRef consumed;
    public final int variant;

    public CommandLambda(KeyBinding binding, TextFieldKeyInput input, Ref.BooleanRef consumed, int variant) {
        this.binding = binding;
        this.input = input;
        this.consumed = consumed;
        this.variant = variant;
    }

    @Override
    public Object handle(Object editor) {
        // Applies nothing here and leaves consumed unset.
        return Unit.INSTANCE;
    }
}
