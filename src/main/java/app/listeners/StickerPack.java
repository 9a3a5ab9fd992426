/*
 * Parcelable sticker pack holding its metadata, its list of StickerItem entries and their summed
 * size. A pack is built either from metadata fields, with stickers and size added later through
 * setStickers, or read back from a Parcel. The Parcel constructor and writeToParcel must keep the
 * same field order, and booleans are stored as single bytes.
 */
package app.listeners;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public final class StickerPack implements Parcelable {
    public static final Creator<StickerPack> CREATOR = new StickerParcelCreator(17);

    public final boolean allowed;
    public boolean animated;
    public String avatarUrl;
    public final String identifier;
    public final String imageDataVersion;
    public final String licenseAgreementWebsite;
    public final String name;
    public final String privacyPolicyWebsite;
    public final String publisher;
    public final String publisherEmail;
    public String publisherPhone;
    public final String publisherWebsite;
    public List stickers;
    public final String trayImageFile;
    public long totalSize;

    public StickerPack(Parcel in) {
        this.identifier = in.readString();
        this.name = in.readString();
        this.publisher = in.readString();
        this.trayImageFile = in.readString();
        this.publisherEmail = in.readString();
        this.publisherWebsite = in.readString();
        this.privacyPolicyWebsite = in.readString();
        this.licenseAgreementWebsite = in.readString();
        this.avatarUrl = in.readString();
        // Stickers are read with StickerItem.CREATOR to match the writeTypedList call in
        // writeToParcel.
        this.stickers = in.createTypedArrayList(StickerItem.CREATOR);
        this.totalSize = in.readLong();
        this.publisherPhone = in.readString();
        // Any nonzero byte reads as true, while writeToParcel only ever writes 1 or 0.
        this.animated = in.readByte() != 0;
        this.imageDataVersion = in.readString();
        this.allowed = in.readByte() != 0;
    }

    /**
     * Replaces the list and recomputes totalSize from zero, so calling it twice does not double
     * the total. Example: items of 1200 and 800 bytes give 2000. An empty list gives 0, and a null
     * list throws NullPointerException in the loop.
     */
    public final void setStickers(ArrayList list) {
        this.stickers = list;
        this.totalSize = 0L;

        for(StickerItem item : (ArrayList<StickerItem>) list) {
            this.totalSize += item.sizeBytes;
        }

    }

    @Override 
    public final int describeContents() {
        return 0;
    }

    @Override 
    public final void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.identifier);
        dest.writeString(this.name);
        dest.writeString(this.publisher);
        dest.writeString(this.trayImageFile);
        dest.writeString(this.publisherEmail);
        dest.writeString(this.publisherWebsite);
        dest.writeString(this.privacyPolicyWebsite);
        dest.writeString(this.licenseAgreementWebsite);
        dest.writeString(this.avatarUrl);
        dest.writeTypedList(this.stickers);
        dest.writeLong(this.totalSize);
        dest.writeString(this.publisherPhone);
        dest.writeByte((byte)(this.animated ? 1 : 0));
        dest.writeString(this.imageDataVersion);
        dest.writeByte((byte)(this.allowed ? 1 : 0));
    }

    /**
     * This constructor leaves stickers, avatarUrl and publisherPhone null, totalSize 0 and
     * animated false.
     */
    public StickerPack(String identifier, String name, String publisher, String trayImageFile, String publisherEmail, String publisherWebsite, String privacyPolicyWebsite, String licenseAgreementWebsite, String imageDataVersion, boolean allowed) {
        this.identifier = identifier;
        this.name = name;
        this.publisher = publisher;
        this.trayImageFile = trayImageFile;
        this.publisherEmail = publisherEmail;
        this.publisherWebsite = publisherWebsite;
        this.privacyPolicyWebsite = privacyPolicyWebsite;
        this.licenseAgreementWebsite = licenseAgreementWebsite;
        this.imageDataVersion = imageDataVersion;
        this.allowed = allowed;
    }
}
