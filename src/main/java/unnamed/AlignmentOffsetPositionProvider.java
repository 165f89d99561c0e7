/*
 * Places a popup at the anchor's position, plus an offset fetched on each call, plus the
 * alignment's offset for the popup size. The last usable offset is remembered in lastOffset, so a
 * later unspecified offset reuses it.
 */
package unnamed;

public final class AlignmentOffsetPositionProvider implements PopupPositionProvider {
    public final Alignment alignment;
    public final OffsetProvider offsetProvider;
    public long lastOffset;

    public AlignmentOffsetPositionProvider(Alignment alignment, OffsetProvider offsetProvider) {
        this.alignment = alignment;
        this.offsetProvider = offsetProvider;
        this.lastOffset = 0;
    }

    @Override
    public long calculatePosition(AnchorBounds anchorBounds, long windowSize, LayoutDirection layoutDirection, long popupSize) {
        long offset = this.offsetProvider.offset();
        // An unspecified value falls back to the last known one
        if ((offset & 9223372034707292159L) == 9205357640488583168L) {
            offset = this.lastOffset;
        }
        // Stored on every call, so an unspecified offset on the very first call falls back to the
        // initial zero.
        this.lastOffset = offset;
        long alignmentOffset = this.alignment.align(popupSize, 0L, layoutDirection);
        long position = anchorBounds.position();
        long sum1 = OffsetPacker.add(position, CommandParser.parse(offset));
        return OffsetPacker.add(sum1, alignmentOffset);
    }
}
