/*
 * Builds ImageRequestUrlReplaceImpl objects with blur, size and further fixed options, and uses
 * them to rewrite an image URL through replace. Each call creates a new instance, so no state is
 * shared between calls or overloads.
 */
package com.dallevex.nimo.mine.personal.utils;

import com.dallevex.nimo.common.config.imageurlreplace.ImageRequestUrlReplaceImpl;

public class ShowCoverConfig {

    /**
     * Returns the configured object without applying it, so the caller passes URLs to replace. The
     * preset is blur 10, height 960, width 540.
     */
    public ImageRequestUrlReplaceImpl getCoverUrl() {
        return (ImageRequestUrlReplaceImpl) new ImageRequestUrlReplaceImpl().setBlur(10).setHeight(960).setWidth(540).setMb(0.5f).setMs(0.4f).setWithoutEnlargement(false).UseAI(true);
    }

    /**
     * Uses the same preset as the no-argument overload and applies it to url straight away.
     */
    public String getCoverUrl(String url) {
        ImageRequestUrlReplaceImpl imageRequestUrlReplace = (ImageRequestUrlReplaceImpl) new ImageRequestUrlReplaceImpl().setBlur(10).setHeight(960).setWidth(540).setMb(0.5f).setMs(0.4f).setWithoutEnlargement(false).UseAI(true);
        String coverUrl = imageRequestUrlReplace.replace(url);
        return coverUrl;
    }

    /**
     * Sets no height, width or enlargement flag, so those keep the instance's starting values.
     */
    public String getCoverUrl(String url, int blur, boolean useAi) {
        ImageRequestUrlReplaceImpl imageRequestUrlReplace = (ImageRequestUrlReplaceImpl) new ImageRequestUrlReplaceImpl().setBlur(blur).setMb(0.5f).setMs(0.4f).UseAI(useAi);
        String coverUrl = imageRequestUrlReplace.replace(url);
        return coverUrl;
    }

    /**
     * The caller picks the blur, size and AI flag, while mb 0.5, ms 0.4 and enlargement false
     * match the fixed preset.
     */
    public String getCoverUrl(String url, int blur, int height, int width, boolean useAi) {
        ImageRequestUrlReplaceImpl imageRequestUrlReplace = (ImageRequestUrlReplaceImpl) new ImageRequestUrlReplaceImpl().setBlur(blur).setHeight(height).setWidth(width).setMb(0.5f).setMs(0.4f).setWithoutEnlargement(false).UseAI(useAi);
        String coverUrl = imageRequestUrlReplace.replace(url);
        return coverUrl;
    }
}
