/*
 * Parcelable.Creator shared by several holder classes. The kind fixed at construction selects both
 * the object rebuilt from a parcel and the array type made for it. Each case reads fields in a
 * fixed order that has to match how the matching holder writes itself; a different order would
 * misread the bytes that follow.
 */
package unnamed;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.versionedparcelable.ParcelImpl;

/**
 * One creator for several holder types, chosen by kind. Both methods must map each kind to the
 * same type. Any kind other than 0 to 5 reads a long into a ParcelableSnapshotMutableLongState.
 */
public final class ParcelCreator implements Parcelable.Creator {
    public final int kind;

    public ParcelCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        switch (this.kind) {
            case 0: {
                parcel.getClass();
                // Layout for ActivityResult: the request code, then an int flag, then the Intent
                // only when the flag is non-zero. A zero flag yields a result with a null intent.
                int requestCode = parcel.readInt();
                Intent intent = null;
                int hasIntent = parcel.readInt();
                if (hasIntent != 0) {
                    intent = Intent.CREATOR.createFromParcel(parcel);
                }
                return new ActivityResult(intent, requestCode);
            }
            case 1: {
                int value = parcel.readInt();
                return new IndexHolder(value);
            }
            case 2: {
                parcel.getClass();
                // ParcelHolder receives the parcel itself and does its own reading.
                return new ParcelHolder(parcel);
            }
            case 3: {
                // ParcelImpl likewise reads from the parcel in its own constructor.
                return new ParcelImpl(parcel);
            }
            case 4: {
                float value = parcel.readFloat();
                return new FloatHolder(value);
            }
            case 5: {
                int value = parcel.readInt();
                return new ParcelableSnapshotMutableIntState(value);
            }
            default: {
                long value = parcel.readLong();
                return new ParcelableSnapshotMutableLongState(value);
            }
        }
    }

    @Override
    public Object[] newArray(int size) {
        switch (this.kind) {
            case 0: {
                return new ActivityResult[size];
            }
            case 1: {
                return new IndexHolder[size];
            }
            case 2: {
                return new ParcelHolder[size];
            }
            case 3: {
                return new ParcelImpl[size];
            }
            case 4: {
                return new FloatHolder[size];
            }
            case 5: {
                return new ParcelableSnapshotMutableIntState[size];
            }
            default: {
                return new ParcelableSnapshotMutableLongState[size];
            }
        }
    }
}
