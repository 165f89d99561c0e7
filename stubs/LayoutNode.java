package unnamed;

import java.util.Arrays;
import java.util.List;

/** Stand-in for androidx.compose.ui.node.LayoutNode: its children, coordinators, delegates and measure policy. */
public class LayoutNode {
    public final LayoutDelegate layoutDelegate = new LayoutDelegate(this);
    public final Chain measureState = new Chain();
    public final NodeList children = new NodeList();
    public final SlideAnimator intrinsicsPolicy = new SlideAnimator(this);
    public LayoutWrapper outerWrapper;
    public LayoutState state;
    public LayoutDirection layoutDirection = LayoutDirection.Ltr;
    public float density = 1.0f;
    public float fontScale = 1.0f;
    public IntrinsicsProvider measurePolicy;
    public Owner owner;
    public boolean isPlaced;

    public SlideAnimator intrinsics() {
        return intrinsicsPolicy;
    }

    public NodeList children() {
        return children;
    }

    public NodeList childrenForMeasure() {
        return children;
    }

    public List currentConstraints() {
        return Arrays.asList(children.items).subList(0, children.count);
    }

    public boolean isEligible() {
        return isPlaced;
    }

    public void draw(Canvas canvas, DrawScope drawContext) {
        if (outerWrapper != null) {
            outerWrapper.paint(canvas, drawContext);
        }
    }

    public static final class Chain {
        public LayoutWrapper layoutId;
    }

    public static final class LayoutDelegate {
        public final MeasurePassDelegate measurePassDelegate;
        public LookaheadPassDelegate owner;

        LayoutDelegate(LayoutNode node) {
            this.measurePassDelegate = new MeasurePassDelegate(node);
        }
    }
}
