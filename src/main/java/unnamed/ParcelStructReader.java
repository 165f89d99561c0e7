package unnamed;

import java.util.HashMap;
import android.os.Parcel;
import android.util.SparseIntArray;

/**
 * Reads records laid out as [size int][field id int][payload], where size counts the whole record
 * including its 8-byte header.
 */
public final class ParcelStructReader extends BaseStructReader {
    public final int endPosition;
    public int headerPosition;
    public final Parcel parcel;
    public int position;
    public final String prefix;
    public final SparseIntArray offsets = new SparseIntArray();
    public int currentValue = -1;
    public final int startPosition;

    public ParcelStructReader(Parcel parcel) {
        this(parcel, parcel.dataPosition(), parcel.dataSize(), "", new HashMap(), new HashMap(), new HashMap());
    }

    public ParcelStructReader(Parcel parcel, int i, int i2, String str, HashMap fieldHandler, HashMap fieldHandler2, HashMap fieldHandler3) {
        super(fieldHandler, fieldHandler2, fieldHandler3);
        this.headerPosition = -1;
        this.parcel = parcel;
        this.startPosition = i;
        this.endPosition = i2;
        this.position = i;
        this.prefix = str;
    }

    @Override
    public final ParcelStructReader createSubReader() {
        Parcel parcel = this.parcel;
        int iDataPosition = parcel.dataPosition();
        int i = this.position;
        int i2 = i;
        // Before any field has been read, the sub-reader is bounded by this reader's end.
        // Otherwise it ends where the current record ends.
        if (i == this.startPosition) {
            i2 = this.endPosition;
        }
        return new ParcelStructReader(parcel, iDataPosition, i2, BuilderUtil.appendWith(new StringBuilder(), this.prefix, "  "), this.readCache, this.writeCache, this.parcelizerCache);
    }

    @Override
    public final boolean seekToField(int i) {
        // Gives up once the current id's decimal string sorts after the wanted one, so ids must
        // appear in string order. For example, 10 comes before 9 because "10" sorts before "9".
        while (this.position < this.endPosition && this.currentValue != i) {
            if (String.valueOf(this.currentValue).compareTo(String.valueOf(i)) > 0) {
                return false;
            }
            Parcel parcel = this.parcel;
            parcel.setDataPosition(this.position);
            int i2 = parcel.readInt();
            this.currentValue = parcel.readInt();
            this.position += i2;
        }
        return this.currentValue == i;
    }

    @Override
    public final void beginGroup(int i) {
        // A group that is still open has its placeholder size patched with the bytes written since
        // its header. For example, a header at 100 with the parcel now at 140 gets the value 40.
        int i2 = this.headerPosition;
        SparseIntArray sparseIntArray = this.offsets;
        Parcel parcel = this.parcel;
        if (i2 >= 0) {
            int i3 = sparseIntArray.get(i2);
            int iDataPosition = parcel.dataPosition();
            parcel.setDataPosition(i3);
            parcel.writeInt(iDataPosition - i3);
            parcel.setDataPosition(iDataPosition);
        }
        this.headerPosition = i;
        sparseIntArray.put(i, parcel.dataPosition());
        // Placeholder size, patched by the next beginGroup call.
        parcel.writeInt(0);
        parcel.writeInt(i);
    }
}
