/*
 * Describes one caption font choice. The constructor sets the id, display name and download url.
 * The local path stays null and the selected and default flags stay false until the setters change
 * them.
 */
package com.duowan.live.anchor.uploadvideo.sdk.data;

/**
 * CaptionFontBean
 */
public class CaptionFontBean {
    private String mId;
    private String mFontName;
    private String mFontPath;
    private String mFontUrl;
    /**
     * The selected and default flags are independent. Nothing in this class clears them on other
     * fonts when one font sets them.
     */
    private boolean mIsSelect;
    private boolean mIsDefault;

    public CaptionFontBean(String id, String fontName, String url) {
        mId = id;
        mFontName = fontName;
        mFontUrl = url;
    }

    public String getId() {
        return mId;
    }

    public void setId(String id) {
        this.mId = id;
    }

    public String getFontName() {
        return mFontName;
    }

    public void setFontName(String fontName) {
        this.mFontName = fontName;
    }

    public String getFontPath() {
        return mFontPath;
    }

    public void setFontPath(String fontPath) {
        this.mFontPath = fontPath;
    }

    public String getFontUrl() {
        return mFontUrl;
    }

    public void setFontUrl(String fontUrl) {
        this.mFontUrl = fontUrl;
    }

    public boolean isSelect() {
        return mIsSelect;
    }

    public void setSelect(boolean select) {
        mIsSelect = select;
    }

    public boolean isDefault() {
        return mIsDefault;
    }

    public void setDefault(boolean aDefault) {
        mIsDefault = aDefault;
    }
}
