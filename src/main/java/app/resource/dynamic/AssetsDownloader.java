/*
 * Downloads the effect zip named by DynamicInfo.effectUrl. At construction it reads the last URL
 * it processed from the key_assets_url preference. It starts only when the new URL is non-empty
 * and differs from that one, ignoring case. After the download it unzips the effects through
 * DynamicResourceManager2 and then saves the new URL.
 */
package app.resource.dynamic;

import android.text.TextUtils;

import app.log2.Logger2;
import app.resource2.DynamicResourceManager2;

import com.dallevex.nimogameassist.dynamicresource.base.BaseDynamicResourceDownloader;
import com.dallevex.nimogameassist.dynamicresource.bean.DynamicInfo;

// 下载动效
public class AssetsDownloader extends BaseDynamicResourceDownloader {
    private final String currentUrl;

    public AssetsDownloader(final Listener listener, final DynamicInfo info) {
        super(listener, info);

        // Read once here, so a savePref made later does not change this instance's canStart
        // result.
        currentUrl = readPref("key_assets_url");
        Logger2.D("DynamicResourceTag", "AssetsDownloader,mCurrentUrl:" + currentUrl);
    }

    @Override
    public String getUrl() {
        return dynamicInfo.effectUrl;
    }

    @Override
    protected String getSavePath() {
        return DynamicResourceManager2.getInstance().getEffectZipPath();
    }

    @Override
    public boolean canStart() {
        // equalsIgnoreCase returns false for a null argument, so a missing preference lets the
        // download start.
        return !TextUtils.isEmpty(dynamicInfo.effectUrl) && !dynamicInfo.effectUrl.equalsIgnoreCase(currentUrl);
    }

    @Override
    public boolean isCompleted() {
        return true;
    }

    @Override
    protected void processDownloaded() throws Exception {
        DynamicResourceManager2.getInstance().unzipEffects();
        // The URL is saved only after unzipping succeeds; if unzipEffects throws, the old URL
        // stays and a later instance tries again.
        savePref("key_assets_url", dynamicInfo.effectUrl);
    }
}
