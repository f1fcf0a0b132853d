package com.dallevex.nimo.common.widget.picselector;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.core.util.ObjectsCompat;

/**
 * One picture of the media store as the selector lists it: file path, display name, size in
 * bytes, mime type, media store id and content uri. Two beans are equal when they name the same
 * picture (same id, path and uri), so a bean that went through a Bundle still matches.
 */
public class PictureBean implements Parcelable {

    public String path;
    public String name;
    public long size;
    public String type;
    public long id;
    public Uri picUri;

    public PictureBean() {
    }

    public PictureBean(String path, String name, long size, String type, long id, Uri picUri) {
        this.path = path;
        this.name = name;
        this.size = size;
        this.type = type;
        this.id = id;
        this.picUri = picUri;
    }

    protected PictureBean(Parcel in) {
        path = in.readString();
        name = in.readString();
        size = in.readLong();
        type = in.readString();
        id = in.readLong();
        picUri = in.readParcelable(Uri.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(path);
        dest.writeString(name);
        dest.writeLong(size);
        dest.writeString(type);
        dest.writeLong(id);
        dest.writeParcelable(picUri, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<PictureBean> CREATOR = new Creator<PictureBean>() {
        @Override
        public PictureBean createFromParcel(Parcel in) {
            return new PictureBean(in);
        }

        @Override
        public PictureBean[] newArray(int size) {
            return new PictureBean[size];
        }
    };

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof PictureBean)) {
            return false;
        }
        PictureBean other = (PictureBean) o;
        return id == other.id && ObjectsCompat.equals(path, other.path) && ObjectsCompat.equals(picUri, other.picUri);
    }

    @Override
    public int hashCode() {
        return ObjectsCompat.hash(id, path, picUri);
    }
}
