/*
 * Downloads the effect resource package. A download is needed only when the server's effectUrl is
 * non-empty and differs, ignoring case, from the URL saved under key_assets_url. After the package
 * is fetched into the effect temp folder, unzipResource extracts it and saves the new URL. The
 * next instance then treats that URL as current.
 */
package com.dallevex.nimogameassist.dynamicresource.base.impl;

import android.text.TextUtils;

import com.dallevex.mtp.logwrapper.KLog;
import com.dallevex.nimogameassist.dynamicresource.base.BaseDynamicResourceDownloader;
import com.dallevex.nimogameassist.dynamicresource.bean.DynamicInfo;
import com.dallevex.nimogameassist.dynamicresource.util.DynamicResourcePathUtil;

public class AssetsDownloader extends BaseDynamicResourceDownloader {

    private final static String KEY_ASSETS_URL = "key_assets_url";

    private final String mCurrentUrl;

    public AssetsDownloader(Listener listener, DynamicInfo dynamicInfo) {
        super(listener, dynamicInfo);
        // Read once at construction, so a later updateCurrentUrl call does not change this
        // instance's isNeedDownload answer.
        mCurrentUrl = readLocalVersion(KEY_ASSETS_URL);
        KLog.info("DynamicResourceTag", "AssetsDownloader," + ("mCurrentUrl:" + mCurrentUrl));
    }

    public String getDownloadUrl() {
        return dynamicInfo.effectUrl;
    }

    @Override
    protected String getSavePath() {
        return DynamicResourcePathUtil.getInstance().getEffectTempFolder();
    }

    public boolean isNeedDownload() {
        // For example, a stored "X.zip" and a server "x.zip" count as equal and skip the download;
        // a null stored value compares false and triggers one.
        return !TextUtils.isEmpty(dynamicInfo.effectUrl) && !dynamicInfo.effectUrl.equalsIgnoreCase(mCurrentUrl);
    }

    /**
     * 解压资源
     *
     * @throws Exception
     */
    @Override
    protected void unzipResource() throws Exception {
        DynamicResourcePathUtil.getInstance().unzipEffectResource();
        // The URL is saved only after extraction returns; if unzipping throws, the old URL stays
        // and the next check asks for the package again.
        updateCurrentUrl(KEY_ASSETS_URL, dynamicInfo.effectUrl);
    }

    /**
     * Always true for this resource, whatever the URLs hold.
     */
    public boolean isNecessary() {
        return true;
    }
}
