/*
 * Reads and writes field records in an Android Parcel, each record being a size int, a field id
 * int and then the payload. seekToField walks the records from position up to endPosition until it
 * reaches the wanted id. beginGroup writes a new header and fills in the size of the group that
 * was open before it. createSubReader starts a nested reader at the parcel's current position,
 * with a prefix two spaces deeper and the same caches.
 */
package unnamed;

import java.util.HashMap;
import android.os.Parcel;
import android.util.SparseIntArray;

public final class ParcelStructReader extends VersionedParcel {
    public final int endPosition;
    public int headerPosition;
    public final Parcel parcel;
    public int position;
    public final String prefix;
    /**
     * Maps each field id begun with beginGroup to the parcel position of its size slot.
     */
    public final SparseIntArray offsets = new SparseIntArray();
    /**
     * Id from the last record header read; -1 until the first read.
     */
    public int currentValue = -1;
    public final int startPosition;

    public ParcelStructReader(Parcel parcel) {
        this(parcel, parcel.dataPosition(), parcel.dataSize(), "", new HashMap(), new HashMap(), new HashMap());
    }

    public ParcelStructReader(Parcel parcel, int start, int end, String prefix, HashMap primary, HashMap secondary, HashMap tertiary) {
        super(primary, secondary, tertiary);
        this.headerPosition = -1;
        this.parcel = parcel;
        this.startPosition = start;
        this.endPosition = end;
        this.position = start;
        this.prefix = prefix;
    }

    @Override
    public final ParcelStructReader createSubReader() {
        Parcel parcel = this.parcel;
        int start = parcel.dataPosition();
        int position = this.position;
        int end = position;
        // A reader that has not moved yet bounds the sub-reader by its own end; otherwise the
        // bound is its current position.
        if (position == this.startPosition) {
            end = this.endPosition;
        }
        return new ParcelStructReader(parcel, start, end, BuilderUtil.appendWith(new StringBuilder(), this.prefix, "  "), this.readCache, this.writeCache, this.parcelizerCache);
    }

    @Override
    public final boolean seekToField(int fieldId) {
        while (this.position < this.endPosition && this.currentValue != fieldId) {
            // Ids are compared as decimal strings, and the walk stops early once the current id
            // sorts after the wanted one; for example, current 5 and wanted 3 give "5" > "3", so
            // it returns false.
            if (String.valueOf(this.currentValue).compareTo(String.valueOf(fieldId)) > 0) {
                return false;
            }
            Parcel parcel = this.parcel;
            parcel.setDataPosition(this.position);
            // Each record begins with its total size and then its id; position moves forward by
            // that size, so the size must be counted from the start of the record.
            int recordSize = parcel.readInt();
            this.currentValue = parcel.readInt();
            this.position += recordSize;
        }
        return this.currentValue == fieldId;
    }

    @Override
    public final void beginGroup(int fieldId) {
        int openField = this.headerPosition;
        SparseIntArray sparseIntArray = this.offsets;
        Parcel parcel = this.parcel;
        // Closes the open group by writing back the distance from its size slot to the current
        // position.
        if (openField >= 0) {
            int sizeSlot = sparseIntArray.get(openField);
            int end = parcel.dataPosition();
            parcel.setDataPosition(sizeSlot);
            parcel.writeInt(end - sizeSlot);
            parcel.setDataPosition(end);
        }
        this.headerPosition = fieldId;
        sparseIntArray.put(fieldId, parcel.dataPosition());
        // Size placeholder 0, filled in when the next group begins.
        parcel.writeInt(0);
        parcel.writeInt(fieldId);
    }
}
