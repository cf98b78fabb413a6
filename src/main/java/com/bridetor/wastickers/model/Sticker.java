/*
 * One sticker that can be passed in a Parcel, holding its image file name and size in bytes.
 */
package com.bridetor.wastickers.model;

import android.os.Parcel;
import android.os.Parcelable;

/** One sticker of a pack: its image file and its size in bytes. */
public class Sticker implements Parcelable {
    public String imageFileName;
    public long size;

    /**
     * Fields are read in the order writeToParcel writes them, string then long. Changing one order
     * without the other breaks every read.
     */
    public Sticker(Parcel in) {
        imageFileName = in.readString();
        size = in.readLong();
    }

    public static final Creator<Sticker> CREATOR = new Creator<Sticker>() {
        @Override
        public Sticker createFromParcel(Parcel in) {
            return new Sticker(in);
        }

        @Override
        public Sticker[] newArray(int size) {
            return new Sticker[size];
        }
    };

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(imageFileName);
        parcel.writeLong(size);
    }

    @Override
    public int describeContents() {
        // 0 means the parcel holds no file descriptors.
        return 0;
    }
}
