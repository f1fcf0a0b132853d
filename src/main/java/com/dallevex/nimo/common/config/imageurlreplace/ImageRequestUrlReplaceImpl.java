/*
 * Rewrites image request URLs for ImageRequestUrlReplace. Fluent setters store size, blur, AI,
 * radius, fit and two scale factors. replace maps the URL host through UrlReplaceManager to a
 * short key under replaceBaseUrl, then encodes those settings as tokens ending in
 * "/img.static_webp". The shared instance from getInstance only rewrites the host and always uses
 * "/l0", while instances built with new encode every setting. Setters change fields, so anything
 * set on the shared instance is seen by every caller of getInstance.
 */
package com.dallevex.nimo.common.config.imageurlreplace;

import android.text.TextUtils;

import com.dallevex.nimo.utils.LogUtil;

import huya.com.image.config.ImageRequestUrlReplace;

import java.util.Locale;

/**
 * replace()方法会传入原始url，返回一个已转换过以后需要请求的url
 */

public class ImageRequestUrlReplaceImpl extends ImageRequestUrlReplace {

    /**
     * Double-checked lazy singleton; volatile ensures other threads see a fully built instance.
     */
    private static volatile ImageRequestUrlReplaceImpl mInstance;

    //宽
    private int mWidth;
    //长
    private int mHeight;
    /**
     * Defaults to true, so instances that never call setWithoutEnlargement emit "/l0"; false emits
     * "/l1".
     */
    private boolean withoutEnlargement = true;
    /**
     * Besides adding "_b<n>", a blur above 0 is what lets URLs from V_KEY and V_TEXT_KEY hosts be
     * rewritten at all.
     */
    private int blur;
    //是否开启AI 默认false
    private boolean useAI;
    //当前来源
    private String from = "";

    //圆角
    private int mRadius;

    private float ms;
    private float mb;
    // 适应
    private int fit;
    private boolean showLog = false;

    public static ImageRequestUrlReplaceImpl getInstance() {
        if (mInstance == null) {
            synchronized (ImageRequestUrlReplaceImpl.class) {
                if (mInstance == null)
                    mInstance = new ImageRequestUrlReplaceImpl();
            }
        }
        return mInstance;
    }


    public ImageRequestUrlReplaceImpl setWidth(int mWidth) {
        this.mWidth = mWidth;
        return this;
    }

    public ImageRequestUrlReplaceImpl setHeight(int mHeight) {
        this.mHeight = mHeight;
        return this;
    }

    public ImageRequestUrlReplaceImpl setWithoutEnlargement(boolean withoutEnlargement) {
        this.withoutEnlargement = withoutEnlargement;
        return this;
    }

    public ImageRequestUrlReplaceImpl UseAI(boolean useAI) {
        this.useAI = useAI;
        return this;
    }

    public ImageRequestUrlReplaceImpl setShowLog(boolean showLog) {
        this.showLog = showLog;
        return this;
    }

    public boolean isShowLog() {
        return showLog;
    }

    public ImageRequestUrlReplaceImpl setFrom(String from) {
        this.from = from;
        return this;
    }

    /**
     * blur 不大于 0 时，视频封面图片的地址不做转换。
     */
    public ImageRequestUrlReplaceImpl setBlur(int blur) {
        this.blur = blur;
        return this;
    }

    public ImageRequestUrlReplaceImpl setRadius(int radius) {
        this.mRadius = radius;
        return this;
    }

    public ImageRequestUrlReplaceImpl setMs(float ms) {
        this.ms = ms;
        return this;
    }

    public ImageRequestUrlReplaceImpl setMb(float mb) {
        this.mb = mb;
        return this;
    }

    public ImageRequestUrlReplaceImpl setFit(int fit) {
        this.fit = fit;
        return this;
    }

    @Override
    public String replace(String url) {
        // Null or empty input is returned as is.
        if (TextUtils.isEmpty(url)) {
            return url;
        }
        String urlTemp;
        StringBuilder result = new StringBuilder();

        if (showLog)
            LogUtil.e(getClass().getSimpleName(), url + " old url dev.");

        if (url.startsWith("http://") || url.startsWith("Http://") || url.startsWith("HTTP://")) {
            result.append(url.substring(0, 7));
            urlTemp = url.substring(7);
        } else if (url.startsWith("https://") || url.startsWith("Https://") || url.startsWith("HTTPS://")) {
            result.append(url.substring(0, 8));
            urlTemp = url.substring(8);
        } else {
            return url;
        }

        final int index = urlTemp.indexOf("/");
        if (index >= 0) {
            final String key = urlTemp.substring(0, index);
            String replaceKey = UrlReplaceManager.getInstance().replaceMaps.get(key);
            // This gate runs before the map lookup and also applies to the shared instance, whose
            // blur stays 0 unless setBlur is called on it, so by default those hosts pass through
            // unchanged.
            if ((UrlReplaceManager.V_KEY.equals(key) || UrlReplaceManager.V_TEXT_KEY.equals(key)) && blur <= 0) {
                return url;
            }
            if (TextUtils.isEmpty(replaceKey)) {
                return url;
            }
            result.append(UrlReplaceManager.getInstance().replaceBaseUrl);
            result.append(replaceKey);

            urlTemp = urlTemp.substring(index);

            final int startIndex = urlTemp.indexOf("?");
            if (startIndex >= 0) {
                result.append(urlTemp.substring(0, startIndex));
            } else {
                result.append(urlTemp);
            }

            // An identity check against the static singleton: instances made with new take the
            // full branch even when every setter is left at its default, which gives at least
            // "/l0".
            if (this != mInstance) {

                // Tokens follow a fixed order: w, h, a1, b, mb, ms, r, f. Example: width 540,
                // height 960, AI on and blur 10 with withoutEnlargement false give
                // "/l1_w540_h960_a1_b10".
                if (withoutEnlargement) {
                    result.append("/l0");
                } else {
                    result.append("/l1");
                }

                if (mWidth > 0) {
                    result.append(String.format(Locale.US, "_w%d", mWidth));
                }

                if (mHeight > 0) {
                    result.append(String.format(Locale.US, "_h%d", mHeight));
                }

                if (useAI) {
                    result.append("_a1");
                }

                if (blur > 0) {
                    result.append(String.format(Locale.US, "_b%d", blur));
                }

                // Locale.US keeps the decimal point a dot whatever the device locale, and %.2f
                // rounds to two places, so mb 0.5 becomes "_mb0.50".
                if (mb > 0f) {
                    result.append(String.format(Locale.US, "_mb%.2f", mb));
                }

                if (ms > 0f) {
                    result.append(String.format(Locale.US, "_ms%.2f", ms));
                }

                if (mRadius > 0) {
                    result.append(String.format(Locale.US, "_r%d", mRadius));
                }
                if (fit > 0) {
                    result.append(String.format(Locale.US, "_f%d", fit));
                }
            } else {
                // 如果是default 只修改头
                result.append("/l0");
            }

            result.append("/img.static_webp");

            if (!TextUtils.isEmpty(result.toString())) {

                if (showLog)
                    LogUtil.e(getClass().getSimpleName(),result +" new url dev.");

                url = result.toString();
            }
        }
        return url;
    }

}
