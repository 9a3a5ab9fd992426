/*
 * Builds stickers or packs from a Parcel depending on kind. Exactly 16 selects StickerItem, and
 * any other value, not only 17, selects StickerPack, for single objects and for arrays.
 */
package app.listeners;

import android.os.Parcel;
import android.os.Parcelable;

/** The Parcelable.Creator of StickerItem (kind 16) and StickerPack (kind 17). */
public final class StickerParcelCreator implements Parcelable.Creator {
    public final int kind;

    public StickerParcelCreator(int kind) {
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
