/*
 * Renders chat text so that each known :name: emoticon code is drawn as a bitmap of a given
 * height, and counts the matched emoticons whose URL ends in .webp. Both public paths first pad
 * the text with a space and split it on colons. They then compare each inner segment with every
 * EmoticonInfo's sName, minus its first and last characters. After a match, the next segment is
 * plain text and is skipped. Bitmaps come from the BitmapPoolUtil cache under
 * ImExpressionManager's key prefix, and fall back to a shared loading image.
 */
package com.dallevex.nimo.im.data;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;

import com.dallevex.nimo.baseapi.manager.ComponentFeatureManager;
import com.dallevex.nimo.common.widget.webp.HeightSpan;
import com.dallevex.nimo.im.R;
import com.dallevex.nimo.utils.BitmapPoolUtil;
import com.calnorel.wup.nimobase.EmoticonInfo;

import java.util.List;

public class ImExpressionFilter {

    /**
     * Passes no callback, so the webp count is not reported.
     */
    public static SpannableStringBuilder filterContent(String content, List<EmoticonInfo> list, int height) {
        return filterContent(content, list, height, null);
    }

    /**
     * Counts the same way as filterContent but builds no spans. Returns 0 when there are fewer
     * than two colons or no emoticons.
     */
    public static int getWebpCount(String content, List<EmoticonInfo> list) {

        int webPCount = 0;

        // The padding keeps a trailing colon, because split drops trailing empty strings: "a:b:"
        // becomes "a:b: " and splits into three parts, not two.
        String tempStr = content + " ";
        String[] vcolon = tempStr.split(":");
        if (vcolon.length < 3 || list == null || list.size() <= 0) {
            return 0;
        }

        for (int i = 0; i < vcolon.length; i++) {
            // 第一个：左边没字符，最后一个：右边没字符
            if (i != 0 && i != vcolon.length - 1) {
                for (EmoticonInfo iconTmp : list) {
                    // sName needs at least two characters or substring throws; ":smile:" gives
                    // "smile".
                    String iconName = iconTmp.sName.substring(1,
                            iconTmp.sName.length() - 1);
                    // As in filterContent, the segment right after a match is plain text and is
                    // skipped.
                    if (iconName.equals(vcolon[i])) {
                        if (!TextUtils.isEmpty(iconTmp.sUrl)
                                && iconTmp.sUrl.endsWith(".webp")) {
                            webPCount ++;
                        }
                        // Together with the loop increment this moves two segments on, so the text
                        // after a match is never taken as a name.
                        i++;
                        break;
                    }
                }
            }
        }
        return webPCount;
    }

    /**
     * Example: "hi:smile:there" with sName ":smile:" splits to ["hi", "smile", "there "]. The
     * result is "hi", then a span over ":smile:", then "there" without the padding.
     */
    public static SpannableStringBuilder filterContent(String content,List<EmoticonInfo> list,int height, IExpressionCallBack callBack){

        SpannableStringBuilder sb = new SpannableStringBuilder();
        int webPCount = 0;
        String tempStr = content + " ";
        String[] vcolon = tempStr.split(":");
        if (vcolon.length < 3 || list == null || list.size() <= 0) {
            sb.append(content);
            if (callBack != null){
                callBack.countResult(webPCount);
            }
            return sb;
        }

        for (int i = 0; i < vcolon.length; i++) {
            if (i == 0) {// 第一个：左边没字符，最后一个：右边没字符
                sb.append(vcolon[i]);
            } else {
                if (i != vcolon.length -1) {
                    boolean isExpression = false;
                    for (EmoticonInfo iconTmp : list) {
                        String iconName = iconTmp.sName.substring(1,
                                iconTmp.sName.length() - 1);
                        if (iconName.equals(vcolon[i])) {
                            SpannableString ss = new SpannableString(":" + vcolon[i] + ":");
                            Bitmap bp = null;
                            // Tries the emoticon's own bitmap first, then the shared default; a
                            // recycled bitmap counts as missing.
                            bp = BitmapPoolUtil.getInstance().getBitmapFromCache(ImExpressionManager.EXPRESSION_CACHE_PREFIX + iconTmp.sUrl);
                            if (bp == null || bp.isRecycled()) {
                                bp = BitmapPoolUtil.getInstance().getBitmapFromCache(ImExpressionManager.EXPRESSION_CACHE_PREFIX + ImExpressionManager.EXPRESSION_DEFAULT_BITMAP_CACHE);
                                if (bp == null || bp.isRecycled()) {
                                    // Caches the decoded loading image under the default key so
                                    // that later misses skip decoding.
                                    bp = BitmapFactory.decodeResource(ComponentFeatureManager.getContext().getResources(), R.drawable.ic_expression_loading);
                                    BitmapPoolUtil.getInstance().addBitmapToCache(ImExpressionManager.EXPRESSION_CACHE_PREFIX + ImExpressionManager.EXPRESSION_DEFAULT_BITMAP_CACHE, bp);
                                }
                            }
                            HeightSpan span = new HeightSpan(ComponentFeatureManager.getContext(), bp, height);
                            span.setExpression(true);
                            // The span covers all of ":name:", so the text stays in the builder
                            // while the bitmap is drawn in its place.
                            ss.setSpan(span, 0, ss.length(),
                                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

                            sb.append(ss);
                            if (!TextUtils.isEmpty(iconTmp.sUrl) && iconTmp.sUrl.endsWith(".webp")){
                                webPCount ++;
                            }
                            isExpression = true;
                            break;
                        }
                    }
                    // 不是表情则按原文追加
                    if (!isExpression) {
                        // Restores the colon that split removed, so an unmatched "a:b:c" comes out
                        // unchanged.
                        sb.append(":").append(vcolon[i]);
                    } else {
                        // 表情后面的文本直接追加
                        if (i + 1 >= vcolon.length) {
                            continue;
                        }
                        i++;
                        // A last segment ends with the padding space, which is dropped here and in
                        // the final else branch.
                        if (i == vcolon.length -1) {
                            sb.append(vcolon[i].substring(0, vcolon[i].length() - 1));
                        } else if (i < vcolon.length -1) {
                            sb.append(vcolon[i]);
                        }
                    }
                } else {
                    sb.append(":").append(vcolon[i].substring(0, vcolon[i].length() - 1));
                }
            }
        }
        if (sb.length() == 0) {
            sb.append(content);
        }

        if (callBack != null){
            callBack.countResult(webPCount);
        }

        return sb;
    }

    /**
     * Gets the matched .webp count once filterContent finishes, or 0 when it returns the text
     * unchanged early.
     */
    public interface IExpressionCallBack{
        void countResult(int webPCount);

    }
}
