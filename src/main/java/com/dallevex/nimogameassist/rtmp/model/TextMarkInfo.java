/*
 * Describes one text watermark: its id, text, position, size, ARGB colour, font size and optional
 * background bitmap. It flattens all of these into a Parcel, so CaptureManageHelper can send it
 * through the capture binder to add a mark or update one.
 */
package com.dallevex.nimogameassist.rtmp.model;

import android.graphics.Bitmap;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * 添加文字水印的实体类
 */
public class TextMarkInfo implements Parcelable {

    public long id;        //  Id
    public String text;    //  水印文字
    public int posX;       //  X坐标
    public int posY;       //  Y坐标
    public int width;      //  宽度
    public int height;     //  高度
    public int color;      //  Alpha + RGB
    public float textSize; //  字体大小

    public Bitmap bgBitmap; //  背景图片

    public TextMarkInfo(long id, String text, int posX, int posY, int width, int height, int color,
            float textSize, Bitmap bgBitmap) {
        this.id = id;
        this.text = text;
        this.posX = posX;
        this.posY = posY;
        this.width = width;
        this.height = height;
        this.color = color;
        this.textSize = textSize;
        this.bgBitmap = bgBitmap;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The field order here is the wire format, and the Parcel constructor reads the same
        // sequence, so adding a field means changing both methods together.
        dest.writeLong(this.id);
        dest.writeString(this.text);
        dest.writeInt(this.posX);
        dest.writeInt(this.posY);
        dest.writeInt(this.width);
        dest.writeInt(this.height);
        dest.writeInt(this.color);
        dest.writeFloat(this.textSize);
        // The bitmap is written as a nested Parcelable with flags passed through; a null bgBitmap
        // is written as null and reads back as null.
        dest.writeParcelable(this.bgBitmap, flags);
    }

    public TextMarkInfo() {}

    protected TextMarkInfo(Parcel in) {
        this.id = in.readLong();
        this.text = in.readString();
        this.posX = in.readInt();
        this.posY = in.readInt();
        this.width = in.readInt();
        this.height = in.readInt();
        this.color = in.readInt();
        this.textSize = in.readFloat();
        // Bitmap's class loader lets readParcelable find Bitmap's CREATOR.
        this.bgBitmap = in.readParcelable(Bitmap.class.getClassLoader());
    }

    public static final Parcelable.Creator<TextMarkInfo> CREATOR
            = new Parcelable.Creator<TextMarkInfo>() {
        @Override
        public TextMarkInfo createFromParcel(Parcel source) {return new TextMarkInfo(source);}

        @Override
        public TextMarkInfo[] newArray(int size) {return new TextMarkInfo[size];}
    };
}
