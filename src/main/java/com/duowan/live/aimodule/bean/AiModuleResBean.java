/*
 * Mutable holder for one downloadable AI module resource, made of a name, a description, a URL and
 * an MD5 string. There is no validation, and any field left unset is null.
 */
package com.duowan.live.aimodule.bean;

public class AiModuleResBean {

    /**
     * The name serves as the key under which the finished file path is recorded.
     */
    private String mAiModuleResName;
    private String mAiModuleResDes;
    /**
     * The URL is both the download source and the download task id.
     */
    private String mAiModuleResUrl;
    private String mAiModuleResMd5;

    public String getAiModuleResName() {
        return mAiModuleResName;
    }

    public void setAiModuleResName(String aiModuleResName) {
        mAiModuleResName = aiModuleResName;
    }

    public String getAiModuleResDes() {
        return mAiModuleResDes;
    }

    public void setAiModuleResDes(String aiModuleResDes) {
        mAiModuleResDes = aiModuleResDes;
    }

    public String getAiModuleResUrl() {
        return mAiModuleResUrl;
    }

    public void setAiModuleResUrl(String aiModuleResUrl) {
        mAiModuleResUrl = aiModuleResUrl;
    }

    public String getAiModuleResMd5() {
        return mAiModuleResMd5;
    }

    public void setAiModuleResMd5(String aiModuleResMd5) {
        mAiModuleResMd5 = aiModuleResMd5;
    }
}
