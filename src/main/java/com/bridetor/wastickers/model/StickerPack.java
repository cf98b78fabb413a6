/*
 * Parcelable description of a sticker pack that is either built from a name, folder and package id
 * or restored from a Parcel, with setStickers keeping totalSize in step with the sticker list. The
 * Parcel constructor and writeToParcel must handle the fields in the same order, because a Parcel
 * holds values by position rather than by name.
 */
package com.bridetor.wastickers.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;
import java.util.Locale;

public class StickerPack implements Parcelable {

    public String id;
    public String name;
    public String publisher;
    public String folderName;
    public String publisherEmail;
    public final String publisherWebsite;
    public final String playStoreUrl;
    public final String shareUrl;
    public final String downloadUrl;
    public String trayIconFile;
    public List<Sticker> stickers;
    public long totalSize;
    public String contentUrl;

    public boolean animated;

    /**
     * Reads the fields back in exactly the order writeToParcel writes them. Adding, removing or
     * reordering a field on only one side shifts every later value. Any nonzero byte makes
     * animated true.
     */
    public StickerPack(Parcel in) {

        id = in.readString();
        name = in.readString();
        publisher = in.readString();
        folderName = in.readString();
        publisherEmail = in.readString();
        publisherWebsite = in.readString();
        playStoreUrl = in.readString();
        shareUrl = in.readString();
        downloadUrl = in.readString();
        trayIconFile = in.readString();
        stickers = in.createTypedArrayList(Sticker.CREATOR);
        totalSize = in.readLong();
        contentUrl = in.readString();
        animated = in.readByte() != 0;
    }

    public static final Creator<StickerPack> CREATOR = new Creator<StickerPack>() {
        @Override
        public StickerPack createFromParcel(Parcel in) {
            return new StickerPack(in);
        }

        @Override
        public StickerPack[] newArray(int size) {
            return new StickerPack[size];
        }
    };

    /**
     * Leaves publisherEmail, trayIconFile, stickers, totalSize and animated at their defaults.
     * shareUrl, downloadUrl and contentUrl all get the same store URL built from packages.
     */
    public StickerPack(String identifier, String name, String publisher, String folderName, String packages) {

        this.id = identifier;
        this.name = name;
        this.publisher = publisher;
        // Lower-cases with a fixed English locale so the result does not depend on the device
        // language, then turns each space into an underscore, so "My Pack" becomes "my_pack". A
        // null folderName throws NullPointerException.
        this.folderName = folderName.toLowerCase(Locale.ENGLISH).replaceAll(" ", "_");
        this.playStoreUrl = "https://play.google.com/store/apps/details?id=" + packages;
        this.publisherWebsite = null;
        this.shareUrl = this.playStoreUrl;
        this.downloadUrl = this.shareUrl;
        this.contentUrl = this.downloadUrl;
    }

    public List<Sticker> getStickers() {
        return stickers;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(this.id);
        parcel.writeString(this.name);
        parcel.writeString(this.publisher);
        parcel.writeString(this.folderName);
        parcel.writeString(this.publisherEmail);
        parcel.writeString(this.publisherWebsite);
        parcel.writeString(this.playStoreUrl);
        parcel.writeString(this.shareUrl);
        parcel.writeString(this.downloadUrl);
        parcel.writeString(this.trayIconFile);
        parcel.writeTypedList(this.stickers);
        parcel.writeLong(this.totalSize);
        parcel.writeString(this.contentUrl);
        parcel.writeByte((byte) (animated ? 1 : 0));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Replaces the list and recomputes totalSize from zero, so repeated calls do not accumulate.
     * Sizes 100 and 250 give 350, an empty list gives 0, and a null list throws
     * NullPointerException.
     */
    public void setStickers(List<Sticker> stickers) {
        this.stickers = stickers;
        totalSize = 0L;
        for (Sticker sticker : stickers) {
            totalSize += sticker.size;
        }
    }
}
