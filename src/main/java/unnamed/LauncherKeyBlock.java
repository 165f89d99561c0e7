package unnamed;

import kotlin.jvm.functions.Function0;
import java.util.UUID;

/** The permission launcher's saved key (variant 1): a random UUID string. */
public final class LauncherKeyBlock implements Function0 {
    public final int variant;

    public LauncherKeyBlock(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke() {
        // A new random key on every call; variant is never read.
        return UUID.randomUUID().toString();
    }
}
