package androidx.versionedparcelable;

import android.os.Parcel;

/** Stand-in for androidx.versionedparcelable.ParcelImpl as ParcelCreator makes it from a parcel. */
public class ParcelImpl {
    /**
     * Ignores the parcel; androidx reads the versioned parcelable from it.
     */
    public ParcelImpl(Parcel parcel) {
    }
}
