/*
 * Downloads the drawable zip named by DynamicInfo.drawableUrl. At construction it reads the last
 * URL it processed from the key_image_url preference. It starts only when the new URL is non-empty
 * and differs from that one, ignoring case. After the download it unzips the drawables through
 * DynamicResourceManager2 and then saves the new URL.
 */
package app.resource.dynamic;

import android.text.TextUtils;

import app.log2.Logger2;
import app.resource2.DynamicResourceManager2;

import com.dallevex.nimogameassist.dynamicresource.base.BaseDynamicResourceDownloader;
import com.dallevex.nimogameassist.dynamicresource.bean.DynamicInfo;

// 下载贴图
public class ImageDownloader extends BaseDynamicResourceDownloader {
    private final String currentUrl;

    public ImageDownloader(final Listener listener, final DynamicInfo info) {
        super(listener, info);

        // Read once here, so a savePref made later does not change this instance's canStart
        // result.
        currentUrl = readPref("key_image_url");
        Logger2.D("DynamicResourceTag", "ImageDownloader,mCurrentUrl:" + currentUrl);
    }

    @Override
    public String getUrl() {
        return dynamicInfo.drawableUrl;
    }

    @Override
    protected String getSavePath() {
        return DynamicResourceManager2.getInstance().getDrawableZipPath();
    }

    @Override
    public boolean canStart() {
        // Because the comparison ignores case, a URL that differs only in letter case does not
        // start a new download.
        return !TextUtils.isEmpty(dynamicInfo.drawableUrl) && !currentUrl.equalsIgnoreCase(dynamicInfo.drawableUrl);
    }

    @Override
    public boolean isCompleted() {
        return true;
    }

    @Override
    protected void processDownloaded() throws Exception {
        DynamicResourceManager2.getInstance().unzipDrawables();
        // The URL is saved only after unzipping succeeds; if unzipDrawables throws, the old URL
        // stays and a later instance tries again.
        savePref("key_image_url", dynamicInfo.drawableUrl);
    }
}
