package unnamed;

import kotlin.jvm.functions.Function0;

/** Stand-in for the lambda {@code { parent }} that seeds View.ancestors' sequence. */
public final class Parents implements Function0 {
    public final Object parent;

    public Parents(int kind, Object parent) {
        this.parent = parent;
    }

    @Override
    public Object invoke() {
        return this.parent;
    }
}
