/*
 * Describes one placed text or sticker overlay: its text and styling, on-screen position and size,
 * the size of the view it sits in, a background held as raw bytes or a path, the resource id or
 * key of its picture, scaling limits, and the owning user, scene type and game category. Every
 * field is public and also has a plain getter and setter, so reading or writing either way has the
 * same effect and nothing is validated. Instances come from the all-fields constructor or from the
 * empty one plus assignments, serialize as a whole, and toString dumps every field.
 */
package com.dallevex.nimogameassist.bean.textstream;

import java.io.Serializable;
import java.util.Arrays;

public class TextStreamModel implements Serializable {
    /**
     * Fixed at 1, so serialization matches classes by this value instead of a computed hash;
     * adding fields still lets older stored data load with defaults, but changing this number
     * makes it unreadable.
     */
    private static final long serialVersionUID = 1L;

    /**
     * 0 游戏，1 秀场
     */
    public static final int GAME_TEPY = 0;
    /**
     * Both type constants are plain ints; nothing in this class ties them to a field or rejects
     * other values.
     */
    public static final int SHOW_TEPY = 1;


    /**
     * Boxed Long so it can be null on a fresh instance; toString then prints id=null.
     */
    public Long id;


    public String textContent;

    public float textSize;


    public int textColor;

    public int rawX;

    public int rawY;

    public int width;

    public int height;

    public int viewHeight;

    public int viewWidth;

    public int textX;

    public int textY;


    /**
     * The constructor and setBgBitMap keep the caller's array reference and getBgBitMap returns
     * it, so any later change to that array by whoever holds it shows up in this model and in its
     * serialized form.
     */
    public byte[] bgBitMap;

    /**
     * Nothing here reconciles this path with bgBitMap, so both, one or neither may be set.
     */
    public String picPath;

    /**
     * 用户的 id
     */
    public long udbId;

    /**
     * 场景类型
     */
    public int sceneType;

    /**
     * 素材图片的resId
     */
    public int picResId;

    /**
     * 网络图片的key
     */
    public String picResKey;

    /**
     * 贴纸类型
     */
    public int stickerType;

    /**
     *贴纸的缩放大小
     */
    public float scaleSize;

    /**
     *贴纸可以缩小的最小宽
     */
    public int minWidth;
    /**
     *贴纸可以缩放的最大宽
     */
    public int maxWidth;
    /**
     *贴纸可以缩小的最小高
     */
    public int minHeight;
    /**
     *贴纸可以缩放的最大高
     */
    public int maxHeight;

    /**
     *网络贴纸的md5值
     */
    public String sticketMd5;

    /**
     * 游戏的种类
     */
    public long gameCtegory;



    /**
     * Assigns all twenty-six fields in declaration order with no checks; note viewHeight comes
     * before viewWidth, and the long run of int parameters from rawX to textY, like minWidth to
     * maxHeight, lets a swapped argument compile without error, while the min and max bounds are
     * never compared with width or height.
     */
    public TextStreamModel(Long id, String textContent, float textSize, int textColor, int rawX, int rawY, int width, int height, int viewHeight, int viewWidth, int textX, int textY, byte[] bgBitMap, String picPath, long udbId, int sceneType, int picResId, String picResKey, int stickerType, float scaleSize, int minWidth, int maxWidth, int minHeight, int maxHeight, String sticketMd5, long gameCtegory) {
        this.id = id;
        this.textContent = textContent;
        this.textSize = textSize;
        this.textColor = textColor;
        this.rawX = rawX;
        this.rawY = rawY;
        this.width = width;
        this.height = height;
        this.viewHeight = viewHeight;
        this.viewWidth = viewWidth;
        this.textX = textX;
        this.textY = textY;
        this.bgBitMap = bgBitMap;
        this.picPath = picPath;
        this.udbId = udbId;
        this.sceneType = sceneType;
        this.picResId = picResId;
        this.picResKey = picResKey;
        this.stickerType = stickerType;
        this.scaleSize = scaleSize;
        this.minWidth = minWidth;
        this.maxWidth = maxWidth;
        this.minHeight = minHeight;
        this.maxHeight = maxHeight;
        this.sticketMd5 = sticketMd5;
        this.gameCtegory = gameCtegory;
    }

    public byte[] getBgBitMap() {
        return bgBitMap;
    }

    public long getGameCtegory() {
        return gameCtegory;
    }

    public int getHeight() {
        return height;
    }

    public Long getId() {
        return id;
    }

    public int getMaxHeight() {
        return maxHeight;
    }

    public int getMaxWidth() {
        return maxWidth;
    }

    public int getMinHeight() {
        return minHeight;
    }

    public int getMinWidth() {
        return minWidth;
    }

    public String getPicPath() {
        return picPath;
    }

    public int getPicResId() {
        return picResId;
    }

    public String getPicResKey() {
        return picResKey;
    }

    public int getRawX() {
        return rawX;
    }

    public int getRawY() {
        return rawY;
    }

    public float getScaleSize() {
        return scaleSize;
    }

    public int getSceneType() {
        return sceneType;
    }

    public int getStickerType() {
        return stickerType;
    }

    public String getSticketMd5() {
        return sticketMd5;
    }

    public int getTextColor() {
        return textColor;
    }

    public String getTextContent() {
        return textContent;
    }

    public float getTextSize() {
        return textSize;
    }

    public int getTextX() {
        return textX;
    }

    public int getTextY() {
        return textY;
    }

    public long getUdbId() {
        return udbId;
    }

    public int getViewHeight() {
        return viewHeight;
    }

    public int getViewWidth() {
        return viewWidth;
    }

    public int getWidth() {
        return width;
    }

    /**
     * Stores the given array itself rather than a copy, and accepts null.
     */
    public void setBgBitMap(byte[] bgBitMap) {
        this.bgBitMap = bgBitMap;
    }

    public void setGameCtegory(long gameCtegory) {
        this.gameCtegory = gameCtegory;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setMaxHeight(int maxHeight) {
        this.maxHeight = maxHeight;
    }

    public void setMaxWidth(int maxWidth) {
        this.maxWidth = maxWidth;
    }

    public void setMinHeight(int minHeight) {
        this.minHeight = minHeight;
    }

    public void setMinWidth(int minWidth) {
        this.minWidth = minWidth;
    }

    public void setPicPath(String picPath) {
        this.picPath = picPath;
    }

    public void setPicResId(int picResId) {
        this.picResId = picResId;
    }

    public void setPicResKey(String picResKey) {
        this.picResKey = picResKey;
    }

    public void setRawX(int rawX) {
        this.rawX = rawX;
    }

    public void setRawY(int rawY) {
        this.rawY = rawY;
    }

    /**
     * No range is enforced, so a zero or negative scale is stored as given.
     */
    public void setScaleSize(float scaleSize) {
        this.scaleSize = scaleSize;
    }

    public void setSceneType(int sceneType) {
        this.sceneType = sceneType;
    }

    public void setStickerType(int stickerType) {
        this.stickerType = stickerType;
    }

    public void setSticketMd5(String sticketMd5) {
        this.sticketMd5 = sticketMd5;
    }

    public void setTextColor(int textColor) {
        this.textColor = textColor;
    }

    public void setTextContent(String textContent) {
        this.textContent = textContent;
    }

    public void setTextSize(float textSize) {
        this.textSize = textSize;
    }

    public void setTextX(int textX) {
        this.textX = textX;
    }

    public void setTextY(int textY) {
        this.textY = textY;
    }

    public void setUdbId(long udbId) {
        this.udbId = udbId;
    }

    public void setViewHeight(int viewHeight) {
        this.viewHeight = viewHeight;
    }

    public void setViewWidth(int viewWidth) {
        this.viewWidth = viewWidth;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    /**
     * Builds one line listing every field in declaration order, wrapping String values in single
     * quotes and expanding bgBitMap element by element through Arrays.toString, which prints null
     * for a missing array; for example id 7, text "Hi" and bytes {1, 2} give TextStreamModel{id=7,
     * textContent='Hi', ..., bgBitMap=[1, 2], ...}, so a large background image makes the string
     * very long.
     */
    @Override
    public String toString() {
        return "TextStreamModel{" +
                "id=" + id +
                ", textContent='" + textContent + '\'' +
                ", textSize=" + textSize +
                ", textColor=" + textColor +
                ", rawX=" + rawX +
                ", rawY=" + rawY +
                ", width=" + width +
                ", height=" + height +
                ", viewHeight=" + viewHeight +
                ", viewWidth=" + viewWidth +
                ", textX=" + textX +
                ", textY=" + textY +
                ", bgBitMap=" + Arrays.toString(bgBitMap) +
                ", picPath='" + picPath + '\'' +
                ", udbId=" + udbId +
                ", sceneType=" + sceneType +
                ", picResId=" + picResId +
                ", picResKey='" + picResKey + '\'' +
                ", stickerType=" + stickerType +
                ", scaleSize=" + scaleSize +
                ", minWidth=" + minWidth +
                ", maxWidth=" + maxWidth +
                ", minHeight=" + minHeight +
                ", maxHeight=" + maxHeight +
                ", sticketMd5='" + sticketMd5 + '\'' +
                ", gameCtegory=" + gameCtegory +
                '}';
    }

    /**
     * Leaves object fields null and numeric fields 0, including textSize and scaleSize at 0.0f,
     * until they are set through the public fields or the setters.
     */
    public TextStreamModel() {
    }
}
