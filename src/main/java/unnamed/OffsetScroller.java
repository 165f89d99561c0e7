package unnamed;

public final class OffsetScroller implements ScrollBehavior {
    public final Alignment scale;
    public final OffsetProvider originClock;
    public long timestamp;

    public OffsetScroller(Alignment density, OffsetProvider originClock) {
        this.scale = density;
        this.originClock = originClock;
        this.timestamp = 0;
    }

    @Override
    public long scroll(ScrollScope scope, long timestamp, LayoutDirection action, long delta) {
        long adjustedTimestamp = this.originClock.offset();
        // An unspecified value falls back to the last known one
        if ((adjustedTimestamp & 9223372034707292159L) == 9205357640488583168L) {
            adjustedTimestamp = this.timestamp;
        }
        // Keeps the last specified reading. Before any specified reading, the fallback is 0.
        this.timestamp = adjustedTimestamp;
        long scaledDelta = this.scale.align(delta, 0L, action);
        long position = scope.position();
        long sum1 = OffsetPacker.add(position, CommandParser.parse(adjustedTimestamp));
        return OffsetPacker.add(sum1, scaledDelta);
    }
}
