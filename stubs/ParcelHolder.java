package unnamed;

import android.os.Parcel;

/** Stand-in for the parcelable ParcelCreator kind 2 makes from the parcel. */
public final class ParcelHolder {
    public ParcelHolder(Parcel parcel) {
    }
}
