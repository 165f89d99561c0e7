package unnamed;

import android.view.ViewParent;

import kotlin.jvm.functions.Function1;

/** Stand-in for the lambda {@code ViewParent::getParent} of View.ancestors. */
public final class ParentTransforms implements Function1 {
    public static final ParentTransforms INSTANCE = new ParentTransforms();

    @Override
    public Object invoke(Object parent) {
        return ((ViewParent) parent).getParent();
    }
}
