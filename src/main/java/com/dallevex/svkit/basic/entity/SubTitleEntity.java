/*
 * Holds the style and content of a subtitle track: a subtitle file path, line limits, colour,
 * shadow, text size, font, alignment and a list of subtitle items. An instance can be copied field
 * by field, sent through a Parcel or Java-serialized. writeToParcel and the Parcel constructor
 * must keep the same field order. toString joins most fields into one underscore-separated key.
 */
package com.dallevex.svkit.basic.entity;

import android.graphics.Color;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.dallevex.svkit.parcel.SubTitleEntityCreator;

import java.io.Serializable;
import java.util.List;

public class SubTitleEntity implements Parcelable, Serializable {

    /**
     * 路径
     */
    public String srtFile;

    /**
     * 最大显示行数
     */
    public int maxLines;

    /**
     * 每行最大字数
     */
    public int maxWordsPerLine;

    /**
     * 字体颜色
     */
    public int textColor = Color.WHITE;

    /**
     * 字幕阴影
     */
    public int shadowRadius = 0;
    public int shadowDx = 0;
    public int shadowDy = 0;
    public int shadowColor = Color.TRANSPARENT;

    /**
     * 文本大小
     */
    public float textSize;

    /**
     * 字体
     */
    public String textFont;

    /**
     * 对齐方式
     */
    public Gravity gravity = Gravity.CENTER_BOTTOM;

    /**
     * 字幕数据
     */
    public List<XunFeiSubTitle> subTitles;

    public SubTitleEntity() {
    }

    public Gravity getGravity() {
        return gravity;
    }

    public int getMaxLines() {
        return maxLines;
    }

    public int getMaxWordsPerLine() {
        return maxWordsPerLine;
    }

    public int getShadowColor() {
        return shadowColor;
    }

    public int getShadowDx() {
        return shadowDx;
    }

    public int getShadowDy() {
        return shadowDy;
    }

    public int getShadowRadius() {
        return shadowRadius;
    }

    public String getSrtFile() {
        return srtFile;
    }

    public List<XunFeiSubTitle> getSubTitles() {
        return subTitles;
    }

    public int getTextColor() {
        return textColor;
    }

    public String getTextFont() {
        return textFont;
    }

    public float getTextSize() {
        return textSize;
    }

    public void setGravity(Gravity gravity) {
        this.gravity = gravity;
    }

    public void setMaxLines(int maxLines) {
        this.maxLines = maxLines;
    }

    public void setMaxWordsPerLine(int maxWordsPerLine) {
        this.maxWordsPerLine = maxWordsPerLine;
    }

    public void setShadowColor(int shadowColor) {
        this.shadowColor = shadowColor;
    }

    public void setShadowDx(int shadowDx) {
        this.shadowDx = shadowDx;
    }

    public void setShadowDy(int shadowDy) {
        this.shadowDy = shadowDy;
    }

    public void setShadowRadius(int shadowRadius) {
        this.shadowRadius = shadowRadius;
    }

    public void setSrtFile(String srtFile) {
        this.srtFile = srtFile;
    }

    public void setSubTitles(List<XunFeiSubTitle> subTitles) {
        this.subTitles = subTitles;
    }

    public void setTextColor(int textColor) {
        this.textColor = textColor;
    }

    public void setTextFont(String textFont) {
        this.textFont = textFont;
    }

    public void setTextSize(float textSize) {
        this.textSize = textSize;
    }

    /**
     * Builds a key from the path, the number of subtitle items and the style values. textFont is
     * left out, and a null path or list becomes an empty segment. A new default instance gives
     * "__0_0_-1_0_0_0_0_0.0_CENTER_BOTTOM", because Color.WHITE is -1 as an int and
     * Color.TRANSPARENT is 0.
     */
    @NonNull
    @Override
    public String toString() {
        return (srtFile == null ? "" : srtFile) + "_" +
                (subTitles != null ? subTitles.size() : "") + "_" +
                maxLines + "_" + maxWordsPerLine + "_" + textColor + "_" +
                shadowRadius + "_" + shadowDx + "_" + shadowDy + "_" +
                shadowColor + "_" + textSize + "_" + gravity.name();
    }

    /**
     * Static field that the Parcelable mechanism looks up to rebuild instances from a Parcel; the
     * creator itself is a separate class.
     */
    public static final Creator<SubTitleEntity> CREATOR = new SubTitleEntityCreator();

    /**
     * Returns 0 because no special objects such as file descriptors are written.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes every field in a fixed order: gravity goes as its enum ordinal and the subtitle items
     * as a typed list, so each item type must itself be Parcelable. The Parcel constructor reads
     * in exactly this order, so adding, removing or reordering a write here needs the same change
     * there.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(srtFile);
        dest.writeInt(maxLines);
        dest.writeInt(maxWordsPerLine);
        dest.writeInt(textColor);
        dest.writeInt(shadowRadius);
        dest.writeInt(shadowDx);
        dest.writeInt(shadowDy);
        dest.writeInt(shadowColor);
        dest.writeFloat(textSize);
        dest.writeString(textFont);
        dest.writeInt(gravity.ordinal());
        dest.writeTypedList(subTitles);
    }

    /**
     * Copies each field, but the subtitle list is shared as the same list object, so changing its
     * contents affects both instances. A null argument leaves every field at its default.
     */
    public SubTitleEntity(SubTitleEntity subTitleEntity) {
        if (subTitleEntity != null) {
            this.srtFile = subTitleEntity.srtFile;
            this.maxLines = subTitleEntity.maxLines;
            this.maxWordsPerLine = subTitleEntity.maxWordsPerLine;
            this.textColor = subTitleEntity.textColor;
            this.shadowRadius = subTitleEntity.shadowRadius;
            this.shadowDx = subTitleEntity.shadowDx;
            this.shadowDy = subTitleEntity.shadowDy;
            this.shadowColor = subTitleEntity.shadowColor;
            this.textSize = subTitleEntity.textSize;
            this.textFont = subTitleEntity.textFont;
            this.gravity = subTitleEntity.gravity;
            this.subTitles = subTitleEntity.subTitles;
        }
    }

    /**
     * Reads the fields back in the order writeToParcel wrote them. The stored ordinal is turned
     * back into a Gravity through getGravityByIndex, and the items are rebuilt with the item
     * type's CREATOR.
     */
    public SubTitleEntity(Parcel in) {
        this.srtFile = in.readString();
        this.maxLines = in.readInt();
        this.maxWordsPerLine = in.readInt();
        this.textColor = in.readInt();
        this.shadowRadius = in.readInt();
        this.shadowDx = in.readInt();
        this.shadowDy = in.readInt();
        this.shadowColor = in.readInt();
        this.textSize = in.readFloat();
        this.textFont = in.readString();
        this.gravity = Gravity.getGravityByIndex(in.readInt());
        this.subTitles = in.createTypedArrayList(XunFeiSubTitle.CREATOR);
    }
}
