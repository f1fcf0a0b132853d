/*
 * Serializable holder pairing a VirtualIdolInfo with an optional idol info and an official-image
 * flag, plus an identity check by sId.
 */
package com.dallevex.live.virtual3d.virtualimage.bean;

import android.text.TextUtils;

import com.dallevex.live.virtual3d.bean.HUYA.HuyaMyVirtualActorIdolInfo;
import com.dallevex.live.virtual3d.bean.HUYA.VirtualIdolInfo;
import com.dallevex.live.virtualbase.util.VirtualNoProguard;

import java.io.Serializable;

public class VirtualImageServerBean implements Serializable, VirtualNoProguard {
    VirtualIdolInfo mInfo;
    HuyaMyVirtualActorIdolInfo mIdolInfo;
    private boolean isOfficialImage;//是否是官方形象

    public HuyaMyVirtualActorIdolInfo getIdolInfo() {
        return mIdolInfo;
    }

    public VirtualIdolInfo getInfo() {
        return mInfo;
    }

    public boolean isOfficialImage() {
        return isOfficialImage;
    }

    /**
     * Matches by sId only. It returns false if either bean or either info is null, or if this sId
     * is null or empty by TextUtils.isEmpty; otherwise it compares the strings with equals. For
     * example, two sIds of "abc" give true, while an empty sId on this side gives false even when
     * the other is also empty.
     */
    public boolean isSame(VirtualImageServerBean bean) {
        if (bean == null || mInfo == null || bean.mInfo == null) {
            return false;
        }

        if (TextUtils.isEmpty(mInfo.sId)) {
            return false;
        }

        return mInfo.sId.equals(bean.mInfo.sId);
    }

    public VirtualImageServerBean setIdolInfo(HuyaMyVirtualActorIdolInfo mIdolInfo) {
        this.mIdolInfo = mIdolInfo;
        return this;
    }

    public VirtualImageServerBean setInfo(VirtualIdolInfo mInfo) {
        this.mInfo = mInfo;
        return this;
    }

    public void setOfficialImage(boolean officialImage) {
        isOfficialImage = officialImage;
    }
}
