/*
 * Downloads the drawable resource package. It is fetched when the server's drawableUrl is
 * non-empty and differs, ignoring case, from the URL saved under key_image_url. The files go to
 * the drawable temp folder. unzipResource extracts them and then saves the new URL, so a later
 * instance sees the package as current.
 */
package com.dallevex.nimogameassist.dynamicresource.base.impl;

import android.text.TextUtils;

import com.dallevex.mtp.logwrapper.KLog;
import com.dallevex.nimogameassist.dynamicresource.base.BaseDynamicResourceDownloader;
import com.dallevex.nimogameassist.dynamicresource.bean.DynamicInfo;
import com.dallevex.nimogameassist.dynamicresource.util.DynamicResourcePathUtil;

public class ImageDownloader extends BaseDynamicResourceDownloader {

    private final static String KEY_IMAGE_URL = "key_image_url";

    private final String mCurrentUrl;

    public ImageDownloader(Listener listener, DynamicInfo dynamicInfo) {
        super(listener, dynamicInfo);
        // Read once here, so isNeedDownload compares against the URL saved before this instance
        // was built.
        mCurrentUrl = readLocalVersion(KEY_IMAGE_URL);
        KLog.info("DynamicResourceTag", "ImageDownloader," + ("mCurrentUrl:" + mCurrentUrl));
    }

    public String getDownloadUrl() {
        return dynamicInfo.drawableUrl;
    }

    @Override
    protected String getSavePath() {
        return DynamicResourcePathUtil.getInstance().getDrawableTempFolder();
    }

    public boolean isNeedDownload() {
        // Here the stored URL is the receiver of equalsIgnoreCase; a server "A.zip" against a
        // stored "a.zip" needs no download.
        return !TextUtils.isEmpty(dynamicInfo.drawableUrl) && !mCurrentUrl.equalsIgnoreCase(dynamicInfo.drawableUrl);
    }

    /**
     * 解压资源
     *
     * @throws Exception
     */
    @Override
    protected void unzipResource() throws Exception {
        DynamicResourcePathUtil.getInstance().unzipDrawableResource();
        // Saving the URL after extraction means a failed unzip leaves the old URL, so the package
        // is downloaded again next time.
        updateCurrentUrl(KEY_IMAGE_URL, dynamicInfo.drawableUrl);
    }

    /**
     * Always true for this resource, whatever the URLs hold.
     */
    public boolean isNecessary() {
        return true;
    }
}
