/*
 * Describes a painter-drawing modifier by its painter, alignment, content scale, alpha and color
 * filter. create copies these into a new PainterNode. update copies them onto an existing node,
 * invalidates it when sizing may have changed, and then commits. sizeToIntrinsics is always set
 * true, and equality and hashing cover the five stored fields.
 */
package unnamed;

final class PainterElement extends ModifierNodeElement {
    public final Painter painter;
    public final Alignment alignment;
    public final ContentScale contentScale;
    public final float alpha;
    public final ColorFilter colorFilter;

    public PainterElement(Painter painter, Alignment alignment, ContentScale contentScale, float alpha, ColorFilter colorFilter) {
        this.painter = painter;
        this.alignment = alignment;
        this.contentScale = contentScale;
        this.alpha = alpha;
        this.colorFilter = colorFilter;
    }

    @Override
    public final ModifierNodeBase create() {
        PainterNode painterNode = new PainterNode();
        painterNode.painter = this.painter;
        painterNode.sizeToIntrinsics = true;
        painterNode.alignment = this.alignment;
        painterNode.contentScale = this.contentScale;
        painterNode.alpha = this.alpha;
        painterNode.colorFilter = this.colorFilter;
        return painterNode;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PainterElement)) {
            return false;
        }
        PainterElement other = (PainterElement) obj;
        return Intrinsics.areEqual(this.painter, other.painter) && Intrinsics.areEqual(this.alignment, other.alignment) && Intrinsics.areEqual(this.contentScale, other.contentScale) && Float.compare(this.alpha, other.alpha) == 0 && Intrinsics.areEqual(this.colorFilter, other.colorFilter);
    }

    @Override
    public final void update(ModifierNodeBase node) {
        PainterNode painterNode = (PainterNode) node;
        boolean sizedToIntrinsics = painterNode.sizeToIntrinsics;
        Painter painter = this.painter;
        // Invalidation is needed if the node was not sizing to intrinsics, or if the old and new
        // painters report different intrinsic sizes. The old size must be read here, before the
        // node's painter is replaced.
        boolean invalidate = !sizedToIntrinsics || !SizeComparator.sameSize(painterNode.painter.getIntrinsicSize(), painter.getIntrinsicSize());
        painterNode.painter = painter;
        painterNode.sizeToIntrinsics = true;
        painterNode.alignment = this.alignment;
        painterNode.contentScale = this.contentScale;
        painterNode.alpha = this.alpha;
        painterNode.colorFilter = this.colorFilter;
        if (invalidate) {
            StateFactory.invalidateNode(painterNode);
        }
        // The node is committed after every update, whether or not invalidation ran.
        CoroutineUtils.commit(painterNode);
    }

    @Override
    public final int hashCode() {
        ColorFilter colorFilter = this.colorFilter;
        // Mixes painter, the constant true for sizeToIntrinsics, alignment, contentScale and alpha
        // in that order, multiplying by 31 between steps. The filter's hash is added last, with 0
        // for a null filter.
        return StringFormat.hashFloat(this.alpha, (this.contentScale.hashCode() + ((this.alignment.hashCode() + StringFormat.hashCombine(this.painter.hashCode() * 31, 31, true)) * 31)) * 31, 31) + (colorFilter == null ? 0 : colorFilter.hashCode());
    }

    @Override
    public final String toString() {
        return "PainterElement(painter=" + this.painter + ", sizeToIntrinsics=" + true + ", alignment=" + this.alignment + ", contentScale=" + this.contentScale + ", alpha=" + this.alpha + ", colorFilter=" + this.colorFilter + ')';
    }
}
