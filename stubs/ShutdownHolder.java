package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for the receiver of MessageHandler's kind 6: a repository that keeps the tasks registered with it. */
public final class ShutdownHolder {
    public final Repository repository = new Repository();

    public static final class Repository {
        public final List<ShutdownTask> tasks = new ArrayList<>();

        public void register(ShutdownTask task) {
            tasks.add(task);
        }
    }
}
