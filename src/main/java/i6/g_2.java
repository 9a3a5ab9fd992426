package i6;

import android.os.Parcel;
import android.os.Parcelable;

import app.listeners.StickerItem;
import app.listeners.StickerPack;

/** The Parcelable.Creator of StickerItem (kind 16) and StickerPack (kind 17). */
public final class g_2 implements Parcelable.Creator {
    public final int kind;

    public g_2(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object createFromParcel(Parcel in) {
        return kind == 16 ? new StickerItem(in) : new StickerPack(in);
    }

    @Override
    public final Object[] newArray(int size) {
        return kind == 16 ? new StickerItem[size] : new StickerPack[size];
    }
}
