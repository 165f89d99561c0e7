/*
 * Implementers supply only mapCore; the default map overload passes width, height, alignment lines
 * and the placement block through unchanged.
 */
package unnamed;

import java.util.Map;

public interface ValueMapper extends BaseMapper {
    /**
     * Convenience overload that passes null for rulers.
     */
    default MappedValue map(int width, int height, Map alignmentLines, ShutdownTask placementBlock) {
        return mapCore(width, height, alignmentLines, null, placementBlock);
    }

    MappedValue mapCore(int width, int height, Map alignmentLines, ShutdownTask rulers, ShutdownTask placementBlock);
}
