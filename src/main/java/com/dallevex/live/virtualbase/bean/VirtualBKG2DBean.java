/*
 * Holds one 2D background entry and derives its identifying key when none was stored. isDefBkg
 * builds on that derived key, so a background counts as the default even without an explicit key.
 */
package com.dallevex.live.virtualbase.bean;

import android.text.TextUtils;

import com.dallevex.live.virtualbase.constant.VirtualDataConstant;
import com.dallevex.live.virtualbase.constant.VirtualSessionConstant;

import java.io.File;

/**
 * <pre>
 *     desc   :2D背景实体类
 * </pre>
 */
public class VirtualBKG2DBean extends VirtualBean2DBase {

    public VirtualBKG2DBean() {
        this.setType(VirtualDataConstant.TYPE_2D_BKG);
    }

    public VirtualBKG2DBean(String name, String thumbName, String version, String des) {
        super(name, thumbName, version, des);
        this.setType(VirtualDataConstant.TYPE_2D_BKG);
    }

    /*背景的唯一标识，未设置时由背景名字生成*/
    private String bkgKey;

    /**
     * A stored non-empty key wins. Otherwise the default background name yields tag plus name, and
     * any other name yields tag plus name, a separator and the name again. For example, a
     * background named sea gives tag + sea/sea where the separator is a slash.
     */
    public String getBkgKey() {
        if(!TextUtils.isEmpty(bkgKey)) {
            return bkgKey;
        } else {
            // equals is called on the default name, so a null name does not throw and falls
            // through to the second format.
            if(VirtualSessionConstant.getCL2DDefBkgName().equals(this.getName())) {
                //默认背景
                return VirtualSessionConstant.getCL2DTAGBkg()+this.getName();
            }
            return VirtualSessionConstant.getCL2DTAGBkg()+this.getName()+ File.separator+this.getName();
        }
    }

    /*判断是否为默认背景*/
    public boolean isDefBkg() {
        return VirtualSessionConstant.getCL2DDefBkgKey().equals(this.getBkgKey());
    }

    public void setBkgKey(String bkgKey) {
        this.bkgKey = bkgKey;
    }

    @Override
    public String toString() {
        return "VirtualBKG2DBean{" +
                "bkgKey='" + bkgKey + '\'' +
                ", resourceFileUrl='" + resourceFileUrl + '\'' +
                ", hasCheckAllFileExits=" + hasCheckAllFileExits +
                ", allFileExits=" + allFileExits +
                ", type=" + type +
                ", name='" + name + '\'' +
                ", thumbName='" + thumbName + '\'' +
                ", version='" + version + '\'' +
                ", des='" + des + '\'' +
                '}';
    }
}
