package unnamed;

import java.lang.ref.WeakReference;

/** Stand-in for java.lang.ref.WeakReference under another name. */
public class WeakRef extends WeakReference {
    public WeakRef(Object referent) {
        super(referent);
    }
}
