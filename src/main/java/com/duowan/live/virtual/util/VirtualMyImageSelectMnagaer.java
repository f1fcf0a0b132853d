/*
 * Holds, on a shared instance, the id of the currently selected image and an official image id
 * with a built-in default.
 */
package com.duowan.live.virtual.util;

import android.text.TextUtils;

public class VirtualMyImageSelectMnagaer {
    /**
     * 当前形象名称
    */
    private String mImageId;
    private String officialImageId;

    private static class Inner {
        private static VirtualMyImageSelectMnagaer one = new VirtualMyImageSelectMnagaer();
    }

    public static VirtualMyImageSelectMnagaer getInstance() {
        return  Inner.one;
    }


    public String getImageId() {
        return mImageId;
    }

    public String getOfficialImageId() {
        // A null or empty id falls back to "girl_lilian1".
        if(TextUtils.isEmpty(officialImageId)){
            return "girl_lilian1";
        }
        return officialImageId;
    }

    /**
     * Returns this so calls can be chained.
     */
    public VirtualMyImageSelectMnagaer setOfficialImageId(String officialImageId) {
        this.officialImageId = officialImageId;
        return this;
    }

    public void setImageId(String mImageId) {
        this.mImageId = mImageId;
    }

    public boolean equalImageId(String mImageName){
        // Empty values never match, so after clear() no name equals the current id.
        if(TextUtils.isEmpty(mImageName) || TextUtils.isEmpty(mImageId)){
            return false;
        }
        return mImageName.equals(mImageId);
    }


    public void clear(){
        mImageId = "";
    }


}
