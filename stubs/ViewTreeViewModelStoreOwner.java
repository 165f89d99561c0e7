package unnamed;

import android.view.View;
import android.view.ViewParent;

import com.rentanix.com.R;

/** Stand-in for androidx.lifecycle.ViewTreeViewModelStoreOwner: the owner tagged on the view or its nearest ancestor. */
public final class ViewTreeViewModelStoreOwner {
    private ViewTreeViewModelStoreOwner() {}

    public static Object get(View view) {
        Object owner = view.getTag(R.id.view_tree_view_model_store_owner);
        ViewParent parent = view.getParent();
        return owner != null || !(parent instanceof View) ? owner : get((View) parent);
    }
}
