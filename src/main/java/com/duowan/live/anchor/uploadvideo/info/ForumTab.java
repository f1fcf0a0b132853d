/*
 * A single forum tab with name, id and selection flag, written to and read from a Parcel in that
 * order.
 */
package com.duowan.live.anchor.uploadvideo.info;

import android.os.Parcel;
import android.os.Parcelable;

public class ForumTab implements Parcelable {

    public String name;                   //贴吧名称
    public int id = 0;                    //贴吧id
    public boolean isSelected = false;    //是否选中


    @Override
    public String toString() {
        return "ForumTab{" +
                "name='" + name + '\'' +
                ", id=" + id +
                ", isSelected=" + isSelected +
                '}';
    }

    public static final Creator<ForumTab> CREATOR = new Creator<ForumTab>() {
        @Override
        public ForumTab createFromParcel(Parcel in) {
            return new ForumTab(in);
        }

        @Override
        public ForumTab[] newArray(int size) {
            return new ForumTab[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.name);
        dest.writeInt(this.id);
        // The flag travels as a byte, 1 for true and 0 for false; the reader treats any nonzero
        // byte as true.
        dest.writeByte(this.isSelected ? (byte) 1 : (byte) 0);
    }

    /**
     * The only constructor, so a tab can be made only from this package, by a subclass or from a
     * Parcel; reads mirror the order of writeToParcel.
     */
    protected ForumTab(Parcel in) {
        this.name = in.readString();
        this.id = in.readInt();
        this.isSelected = in.readByte() != 0;
    }
}
