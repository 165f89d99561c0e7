package unnamed;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Job;

/** Stand-in for androidx.compose.runtime.LaunchedEffectImpl: launches the block when remembered, cancels it when forgotten. */
public final class LaunchedEffectImpl implements RememberObserver {
    private final HolderOwner owner;
    private final Function2 block;
    private Job job;

    public LaunchedEffectImpl(HolderOwner owner, Function2 block) {
        this.owner = owner;
        this.block = block;
    }

    @Override
    public void onRemembered() {
        // Unlike Compose, a job still running from before is not cancelled first.
        job = BuildersKt.launch(CoroutineScopeKt.CoroutineScope(owner.context), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, block);
    }

    @Override
    public void onForgotten() {
        if (job != null) {
            job.cancel(null);
        }
    }
}
