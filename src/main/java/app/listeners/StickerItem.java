/*
 * Parcelable sticker record of a file name, an emoji list and a byte size. The Parcel constructor
 * must read fields in exactly the order writeToParcel writes them.
 */
package app.listeners;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public final class StickerItem implements Parcelable {
    public static final Creator<StickerItem> CREATOR = new StickerParcelCreator(16);

    public final List emojis;
    public final String fileName;
    public long sizeBytes;

    public StickerItem(Parcel in) {
        this.fileName = in.readString();
        this.emojis = in.createStringArrayList();
        this.sizeBytes = in.readLong();
    }

    @Override 
    public final int describeContents() {
        return 0;
    }

    @Override 
    public final void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.fileName);
        dest.writeStringList(this.emojis);
        dest.writeLong(this.sizeBytes);
    }

    /**
     * sizeBytes is not set here, so it stays 0 and adds nothing to a pack's totalSize until it is
     * assigned.
     */
    public StickerItem(String fileName, List emojis) {
        this.fileName = fileName;
        this.emojis = emojis;
    }
}
