/*
 * A list-cover variant of the image URL rewriter that keeps its own copy of each setting field and
 * its own singleton. It overrides the setters so values land in these fields, which its replace
 * reads. replace follows the parent's steps, but it has no blur gate for V hosts, emits no fit
 * token, and adds a fixed "_w338" whenever no width token was written. Its getInstance returns a
 * different object from the parent's getInstance.
 */
package com.dallevex.nimo.common.config.imageurlreplace;

import android.text.TextUtils;

import com.dallevex.nimo.utils.LogUtil;

import java.util.Locale;

public class ListCoverImageRequestUrlReplaceImpl extends ImageRequestUrlReplaceImpl {

    /**
     * Hides the parent's mInstance, so the identity check in replace compares against this class's
     * singleton.
     */
    private static volatile ListCoverImageRequestUrlReplaceImpl mInstance;

    //宽
    private int mWidth;
    //长
    private int mHeight;
    /**
     * Like the width, height and other fields here, this hides the parent field of the same name
     * and is written only by this class's overrides. setFit is not overridden and writes the
     * parent's fit, which this replace never reads.
     */
    private boolean withoutEnlargement = true;
    private int blur;
    //是否开启AI 默认false
    private boolean useAI;
    //当前来源
    private String from = "";

    //圆角
    private int mRadius;

    private float ms;
    private float mb;

    private boolean showLog = false;

    public static ListCoverImageRequestUrlReplaceImpl getInstance() {
        if (mInstance == null) {
            synchronized (ListCoverImageRequestUrlReplaceImpl.class) {
                if (mInstance == null)
                    mInstance = new ListCoverImageRequestUrlReplaceImpl();
            }
        }
        return mInstance;
    }


    /**
     * Writes this class's mWidth; on a non-singleton instance, a value above 0 stops the fixed
     * "_w338" from being added in replace.
     */
    @Override
    public ListCoverImageRequestUrlReplaceImpl setWidth(int width) {
        this.mWidth = width;
        return this;
    }

    @Override
    public ListCoverImageRequestUrlReplaceImpl setHeight(int height) {
        this.mHeight = height;
        return this;
    }

    @Override
    public ListCoverImageRequestUrlReplaceImpl setWithoutEnlargement(boolean withoutEnlargement) {
        this.withoutEnlargement = withoutEnlargement;
        return this;
    }

    @Override
    public ListCoverImageRequestUrlReplaceImpl UseAI(boolean useAI) {
        this.useAI = useAI;
        return this;
    }

    @Override
    public ListCoverImageRequestUrlReplaceImpl setShowLog(boolean showLog) {
        this.showLog = showLog;
        return this;
    }

    @Override
    public boolean isShowLog() {
        return showLog;
    }

    @Override
    public ListCoverImageRequestUrlReplaceImpl setFrom(String from) {
        this.from = from;
        return this;
    }

    @Override
    public ListCoverImageRequestUrlReplaceImpl setBlur(int blur) {
        this.blur = blur;
        return this;
    }

    @Override
    public ListCoverImageRequestUrlReplaceImpl setRadius(int radius) {
        this.mRadius = radius;
        return this;
    }

    @Override
    public ListCoverImageRequestUrlReplaceImpl setMs(float ms) {
        this.ms = ms;
        return this;
    }

    @Override
    public ListCoverImageRequestUrlReplaceImpl setMb(float mb) {
        this.mb = mb;
        return this;
    }

    @Override
    public String replace(String url) {
        // Null or empty input, unknown schemes, pathless URLs and unmapped hosts all return the
        // input unchanged.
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
            // Unlike the parent, there is no blur check here, so V_KEY and V_TEXT_KEY hosts are
            // rewritten whenever they are in the map.
            String replaceKey = UrlReplaceManager.getInstance().replaceMaps.get(key);
            if (TextUtils.isEmpty(replaceKey)) {
                return url;
            }
            result.append(UrlReplaceManager.getInstance().replaceBaseUrl);
            result.append(replaceKey);

            urlTemp = urlTemp.substring(index);

            // The query is dropped. With mb 0.5 and ms 0.4, the path "/p.jpg?t=1" becomes
            // "/p.jpg/l0_mb0.50_ms0.40_w338/img.static_webp".
            final int startIndex = urlTemp.indexOf("?");
            if (startIndex >= 0) {
                result.append(urlTemp.substring(0, startIndex));
            } else {
                result.append(urlTemp);
            }

            // The singleton gets only "/l0" here and then "_w338" below, whatever its setters
            // hold.
            if (this != mInstance) {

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

                if (mb > 0f) {
                    result.append(String.format(Locale.US, "_mb%.2f", mb));
                }

                if (ms > 0f) {
                    result.append(String.format(Locale.US, "_ms%.2f", ms));
                }

                if (mRadius > 0) {
                    result.append(String.format(Locale.US, "_r%d", mRadius));
                }
            } else {
                // 如果是default 只修改头
                result.append("/l0");
            }
            // The fixed "_w338" is appended unless a width from mWidth was already added.
            // The singleton yields "/l0_w338". Width 200 and height 100 yield
            // "/l0_w200_h100".
            if (this == mInstance || mWidth <= 0) {
                // The width token comes after all other tokens: height 100 with no width gives
                // "/l0_h100_w338", and blur 5 alone gives "/l0_b5_w338".
                result.append(String.format(Locale.US, "_w%d", 338));
            }
            result.append("/img.static_webp");

            if (!TextUtils.isEmpty(result.toString())) {

                // Logs at debug level, where the parent logs at error level.
                if (showLog)
                    LogUtil.d(getClass().getSimpleName(),result +" new url dev.");

                url = result.toString();
            }
        }
        return url;
    }

}
