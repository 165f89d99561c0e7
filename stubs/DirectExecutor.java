package unnamed;

import java.util.concurrent.Executor;

/** Stand-in for androidx.profileinstaller's inline executor: it runs each task on the calling thread. */
public final class DirectExecutor implements Executor {
    @Override
    public void execute(Runnable command) {
        command.run();
    }
}
