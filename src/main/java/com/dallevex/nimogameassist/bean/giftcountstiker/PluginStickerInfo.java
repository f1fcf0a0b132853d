/*
 * Describes one sticker: name and type, title and body text styling as color strings, default
 * margins, background, mask and finish images by name and local path, a progress background color,
 * and a list of GiftCountInfo entries. Gson fills it from JSON using the SerializedName keys,
 * where the JSON key stickerType maps to the type field. It is also Parcelable, and writeToParcel
 * and the Parcel constructor must list fields in the same order, which differs from declaration
 * order. CREATOR rebuilds instances, including the nested gift counters through
 * GiftCountInfo.CREATOR.
 */
package com.dallevex.nimogameassist.bean.giftcountstiker;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class PluginStickerInfo implements Parcelable {

    @SerializedName("itemId")
    public int itemId;
    /**
     * 贴纸名称
     */
    @SerializedName("stickerName")
    public String stickerName;
    /**
     * 贴纸类型
     */
    @SerializedName("stickerType")
    public int type;
    /**
     * 标题文字大小
     */
    @SerializedName("titleTextSize")
    public float titleTextSize;
    /**
     * 标题文字
     */
    @SerializedName("title")
    public String title;
    /**
     * 标题文字描边颜色
     */
    @SerializedName("titleTextStrokeColor")
    public String titleTextStrokeColor;
    /**
     * 标题文字闪烁颜色
     */
    @SerializedName("titleTextFlashColor")
    public String titleTextFlashColor;
    /**
     * 标题文字颜色
     */
    @SerializedName("titleTextColor")
    public String titleTextColor;
    /**
     * 文字颜色
     */
    @SerializedName("textColor")
    public String textColor;
    /**
     * 文字描边颜色
     */
    @SerializedName("textStrokeColor")
    public String textStrokeColor;
    /**
     * 文字闪烁颜色
     */
    @SerializedName("textFlashColor")
    public String textFlashColor;
    /**
     * 贴纸本地背景图
     */
    @SerializedName("stickerImageName")
    public String stickerImageName;
    /**
     * 贴纸默认上边距
     */
    @SerializedName("topMargin")
    public int topMargin;
    /**
     * 贴纸默认左边距
     */
    @SerializedName("leftMargin")
    public int leftMargin;
    /**
     * 贴纸默认右边距
     */
    @SerializedName("rightMargin")
    public int rightMargin;
    /**
     * 贴纸默认下边距
     */
    @SerializedName("bottomMargin")
    public int bottomMargin;
    /**
     * 贴纸背景图本地路径
     */
    @SerializedName("stickerImageFilePath")
    public String stickerImageFilePath;

    @SerializedName("maskImageName")
    public String maskImageName;

    @SerializedName("maskImageFilePath")
    public String maskImageFilePath;

    @SerializedName("secondCategory")
    public int secondCategory;

    /**
     * A new instance starts with an empty list. Reading from a parcel replaces it with the list
     * read back.
     */
    @SerializedName("giftCountInfos")
    public List<GiftCountInfo> giftCountInfos = new ArrayList<>();

    @SerializedName("finishImageName")
    public String finishImageName;

    @SerializedName("finishImageFilePath")
    public String finishImageFilePath;

    @SerializedName("progressBgColor")
    public String progressBgColor;

    /**
     * Public no-argument constructor, used when an instance is built field by field.
     */
    public PluginStickerInfo() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The write order here must match the Parcel constructor exactly. itemId, secondCategory and
     * the two mask fields come after the older fields, so any new field must go at the same
     * position in both methods.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.stickerName);
        dest.writeInt(this.type);
        dest.writeFloat(this.titleTextSize);
        dest.writeString(this.title);
        dest.writeString(this.titleTextStrokeColor);
        dest.writeString(this.titleTextFlashColor);
        dest.writeString(this.titleTextColor);
        dest.writeString(this.textColor);
        dest.writeString(this.textStrokeColor);
        dest.writeString(this.textFlashColor);
        dest.writeString(this.stickerImageName);
        dest.writeInt(this.topMargin);
        dest.writeInt(this.leftMargin);
        dest.writeInt(this.rightMargin);
        dest.writeInt(this.bottomMargin);
        dest.writeString(this.stickerImageFilePath);
        // writeTypedList flattens each GiftCountInfo with its own writeToParcel. The reader
        // restores them with createTypedArrayList and GiftCountInfo.CREATOR.
        dest.writeTypedList(this.giftCountInfos);
        dest.writeString(this.finishImageName);
        dest.writeString(this.finishImageFilePath);
        dest.writeString(this.progressBgColor);
        dest.writeInt(this.itemId);
        dest.writeInt(this.secondCategory);
        dest.writeString(this.maskImageName);
        dest.writeString(this.maskImageFilePath);
    }

    /**
     * Reads in the order writeToParcel wrote. A mismatch would shift every later value into the
     * wrong field.
     */
    protected PluginStickerInfo(Parcel in) {
        this.stickerName = in.readString();
        this.type = in.readInt();
        this.titleTextSize = in.readFloat();
        this.title = in.readString();
        this.titleTextStrokeColor = in.readString();
        this.titleTextFlashColor = in.readString();
        this.titleTextColor = in.readString();
        this.textColor = in.readString();
        this.textStrokeColor = in.readString();
        this.textFlashColor = in.readString();
        this.stickerImageName = in.readString();
        this.topMargin = in.readInt();
        this.leftMargin = in.readInt();
        this.rightMargin = in.readInt();
        this.bottomMargin = in.readInt();
        this.stickerImageFilePath = in.readString();
        // Replaces the default empty list with the list read from the parcel.
        this.giftCountInfos = in.createTypedArrayList(GiftCountInfo.CREATOR);
        this.finishImageName = in.readString();
        this.finishImageFilePath = in.readString();
        this.progressBgColor = in.readString();
        // These four are read last because writeToParcel writes them last.
        this.itemId = in.readInt();
        this.secondCategory = in.readInt();
        this.maskImageName = in.readString();
        this.maskImageFilePath = in.readString();
    }

    /**
     * Lets Android rebuild instances, and arrays of them, from a Parcel. The platform looks up
     * this static field by name.
     */
    public static final Creator<PluginStickerInfo> CREATOR = new Creator<PluginStickerInfo>() {
        @Override
        public PluginStickerInfo createFromParcel(Parcel source) {
            return new PluginStickerInfo(source);
        }

        @Override
        public PluginStickerInfo[] newArray(int size) {
            return new PluginStickerInfo[size];
        }
    };
}
