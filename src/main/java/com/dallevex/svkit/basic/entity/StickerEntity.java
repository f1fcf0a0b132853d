/*
 * Describes one sticker or subtitle placed on a video: frame image paths or text, a transform
 * matrix, gravity and container size, and text styling. It crosses a Parcel after the fields of
 * BaseEffectEntity, written by writeToParcel and read back by the Parcel constructor. The two must
 * list the same twenty fields in the same order and with matching types, because a Parcel holds
 * values by position only; a new field has to go in at the same place in both.
 */
package com.dallevex.svkit.basic.entity;

import android.graphics.Color;
import android.os.Parcel;
import android.os.Parcelable;

import com.dallevex.svkit.parcel.StickerEntityCreator;

import java.util.List;

/**
 * 贴纸/字幕特效：帧图片或文字，以及摆放和文字样式
 */
public class StickerEntity extends BaseEffectEntity {
    public int id; // 贴纸 view 的 id
    public int level = -1; // 绘制层级
    public String name; // 特效别名
    public String stickerId; // 贴纸的资源ID
    public List<String> stickers; // 帧图片数组
    public float[] matrixArray; // 矩阵参数
    public Gravity gravity = Gravity.CENTER_BOTTOM; // 默认在底部中间
    public int containerWidth;
    public int containerHeight;
    public int maxLines;
    public int maxWordsPerLine;
    /**
     * textColor and backgroundColor are packed ARGB color ints; an entity built with the
     * no-argument constructor starts with white text on a transparent background.
     */
    public int textColor = Color.WHITE;
    public int backgroundColor = Color.TRANSPARENT;
    public int shadowRadius;
    public int shadowDx;
    public int shadowDy;
    public int shadowColor;
    public float textSize;
    public String text;
    public String textFont;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getStickerId() {
        return stickerId;
    }

    public void setStickerId(String stickerId) {
        this.stickerId = stickerId;
    }

    public List<String> getStickers() {
        return stickers;
    }

    public void setStickers(List<String> stickers) {
        this.stickers = stickers;
    }

    public float[] getMatrixArray() {
        return matrixArray;
    }

    public void setMatrixArray(float[] matrixArray) {
        this.matrixArray = matrixArray;
    }

    public Gravity getGravity() {
        return gravity;
    }

    public void setGravity(Gravity gravity) {
        this.gravity = gravity;
    }

    public int getContainerWidth() {
        return containerWidth;
    }

    public void setContainerWidth(int containerWidth) {
        this.containerWidth = containerWidth;
    }

    public int getContainerHeight() {
        return containerHeight;
    }

    public void setContainerHeight(int containerHeight) {
        this.containerHeight = containerHeight;
    }

    public int getMaxLines() {
        return maxLines;
    }

    public void setMaxLines(int maxLines) {
        this.maxLines = maxLines;
    }

    public int getMaxWordsPerLine() {
        return maxWordsPerLine;
    }

    public void setMaxWordsPerLine(int maxWordsPerLine) {
        this.maxWordsPerLine = maxWordsPerLine;
    }

    public int getTextColor() {
        return textColor;
    }

    public void setTextColor(int textColor) {
        this.textColor = textColor;
    }

    public int getBackgroundColor() {
        return backgroundColor;
    }

    public void setBackgroundColor(int backgroundColor) {
        this.backgroundColor = backgroundColor;
    }

    public int getShadowRadius() {
        return shadowRadius;
    }

    public void setShadowRadius(int shadowRadius) {
        this.shadowRadius = shadowRadius;
    }

    public int getShadowDx() {
        return shadowDx;
    }

    public void setShadowDx(int shadowDx) {
        this.shadowDx = shadowDx;
    }

    public int getShadowDy() {
        return shadowDy;
    }

    public void setShadowDy(int shadowDy) {
        this.shadowDy = shadowDy;
    }

    public int getShadowColor() {
        return shadowColor;
    }

    public void setShadowColor(int shadowColor) {
        this.shadowColor = shadowColor;
    }

    public float getTextSize() {
        return textSize;
    }

    public void setTextSize(float textSize) {
        this.textSize = textSize;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getTextFont() {
        return textFont;
    }

    public void setTextFont(String textFont) {
        this.textFont = textFont;
    }
    /**
     * Keeps the field defaults: level -1, CENTER_BOTTOM gravity, white text, transparent
     * background, other numbers 0 and references null.
     */
    public StickerEntity() {
    }

    @Override
    public int getType() {
        // Always Type.Sticker, also for the subtitle and watermark entries AeEntity holds, since
        // all of them use this class.
        return Type.Sticker;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The base class fields go first, matching super(in) at the start of the Parcel
        // constructor.
        super.writeToParcel(dest, flags);
        dest.writeInt(id);
        dest.writeInt(level);
        dest.writeString(name);
        dest.writeString(stickerId);
        // writeStringList and writeFloatArray mark a null list or array, and createStringArrayList
        // and createFloatArray give null back for that mark, so null survives the trip.
        dest.writeStringList(stickers);
        dest.writeFloatArray(matrixArray);
        // A non-null gravity is written as its ordinal, so reordering the Gravity constants
        // changes what earlier parcels mean; null is written as -1, and what that reads back as
        // depends on Gravity.getGravityByIndex.
        dest.writeInt(gravity != null ? gravity.ordinal() : -1);
        dest.writeInt(containerWidth);
        dest.writeInt(containerHeight);
        dest.writeInt(maxLines);
        dest.writeInt(maxWordsPerLine);
        dest.writeInt(textColor);
        dest.writeInt(backgroundColor);
        dest.writeInt(shadowRadius);
        dest.writeInt(shadowDx);
        dest.writeInt(shadowDy);
        dest.writeInt(shadowColor);
        dest.writeFloat(textSize);
        dest.writeString(text);
        dest.writeString(textFont);
    }

    public StickerEntity(Parcel in) {
        // Must come first so the base class reads its own values before these reads start.
        super(in);
        id = in.readInt();
        level = in.readInt();
        name = in.readString();
        stickerId = in.readString();
        stickers = in.createStringArrayList();
        matrixArray = in.createFloatArray();
        // The int read here is the ordinal or -1 written for gravity, and it replaces the
        // CENTER_BOTTOM default.
        gravity = Gravity.getGravityByIndex(in.readInt());
        containerWidth = in.readInt();
        containerHeight = in.readInt();
        maxLines = in.readInt();
        maxWordsPerLine = in.readInt();
        textColor = in.readInt();
        backgroundColor = in.readInt();
        shadowRadius = in.readInt();
        shadowDx = in.readInt();
        shadowDy = in.readInt();
        shadowColor = in.readInt();
        textSize = in.readFloat();
        text = in.readString();
        textFont = in.readString();
    }

    /**
     * Android looks up this static field by name to rebuild a StickerEntity from a Parcel.
     */
    public static final Parcelable.Creator<StickerEntity> CREATOR = new StickerEntityCreator();
}
