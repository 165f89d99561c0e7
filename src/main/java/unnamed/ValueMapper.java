package unnamed;

import java.util.Map;

public interface ValueMapper extends BaseMapper {
    /**
     * Convenience overload that passes null as the first shutdown task.
     */
    default MappedValue map(int i, int i2, Map map, ShutdownTask shutdownTask) {
        return mapCore(i, i2, map, null, shutdownTask);
    }

    MappedValue mapCore(int i, int i2, Map map, ShutdownTask shutdownTask, ShutdownTask shutdownTask2);
}
