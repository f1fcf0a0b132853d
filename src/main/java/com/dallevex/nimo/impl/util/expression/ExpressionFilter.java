/*
 * Turns chat text with ":name:" emoticon codes into a SpannableStringBuilder in which each known
 * code is covered by an image span, and counts the matched emoticons whose URL ends in .webp. Both
 * methods split the text on ':' and compare the inner tokens with each EmoticonInfo name minus its
 * first and last character, so ":smile:" matches the token "smile". filterContent uses only
 * bitmaps already in BitmapPoolUtil's cache and falls back to a shared loading bitmap. It passes
 * the webp count to the optional callback before returning.
 */
package com.dallevex.nimo.impl.util.expression;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;

import com.dallevex.nimo.base.NiMoAppApi;
import com.dallevex.nimo.commons.views.widget.VerticalImageSpan;
import com.dallevex.nimo.component.torlarex_impl.R;
import com.dallevex.nimo.utils.BitmapPoolUtil;
import com.calnorel.wup.nimobase.EmoticonInfo;

import java.util.List;

/**
 * 弹幕表情图处理类
 */

public class ExpressionFilter {
    public static SpannableStringBuilder filterContent(String content, List<EmoticonInfo> emoticons) {
        return filterContent(content, emoticons, null);
    }

    public static int getWebpCount(String content, List<EmoticonInfo> emoticons) {
        int webpCount = 0;
        // The added space stops split from dropping a trailing empty token. With fewer than three
        // tokens there is no complete ":name:" pair, so nothing is counted.
        String temp = content + " ";
        String[] emotionNames = temp.split(":");
        if (emotionNames.length >= 3 && emoticons != null && emoticons.size() > 0) {
            for (int j = 0; j < emotionNames.length; j++) {
                if (j != 0 && j != emotionNames.length - 1) {
                    for (EmoticonInfo emoticonInfo : emoticons) {
                        if (emoticonInfo.sName.substring(1, emoticonInfo.sName.length() - 1).equals
                                (emotionNames[j])) {
                            if (!TextUtils.isEmpty(emoticonInfo.sUrl) && emoticonInfo.sUrl.endsWith(".webp")) {
                                webpCount++;
                            }
                            // Skips the token after a match, as filterContent does, because the
                            // closing colon of one code can't also open the next.
                            j++;
                            break;
                        }
                    }
                }
            }
        }
        return webpCount;
    }

    public static SpannableStringBuilder filterContent(String content, List<EmoticonInfo> emoticons, IExpressionCallBack callBack) {
        int webpCount = 0;
        SpannableStringBuilder builder = new SpannableStringBuilder();
        String temp = content + " ";
        String[] emotionNames = temp.split(":");
        if (emotionNames.length >= 3 && emoticons != null && emoticons.size() > 0) {
            // Trace "hi:smile:there" with a "smile" emoticon: the tokens are "hi", "smile" and
            // "there ", and the result is "hi", then an image span over ":smile:", then "there".
            // An unmatched middle token gets its leading ':' back, so unknown codes stay as typed.
            for (int j = 0; j < emotionNames.length; j++) {
                if (j == 0) {
                    builder.append(emotionNames[j]);
                } else if (j == emotionNames.length - 1) {
                    builder.append(":").append(emotionNames[j].substring(0, emotionNames[j].length() - 1));
                } else {
                    boolean isContains = false;
                    for (EmoticonInfo emoticonInfo : emoticons) {
                        if (emoticonInfo.sName.substring(1, emoticonInfo.sName.length() - 1).equals
                                (emotionNames[j])) {
                            SpannableString ss = new SpannableString(":" + emotionNames[j] + ":");
                            Bitmap bitmap = BitmapPoolUtil.getInstance().getBitmapFromCache(emoticonInfo.sUrl);

                            if (bitmap == null || bitmap.isRecycled()) {

                                // A missing or recycled cached bitmap is replaced by the shared
                                // loading image, which is decoded from resources once and then
                                // stored under EXPRESSION_DEFAULT_BITMAP_CACHE for later calls.
                                bitmap = BitmapPoolUtil.getInstance().getBitmapFromCache(ExpressionManager.EXPRESSION_DEFAULT_BITMAP_CACHE);
                                if (bitmap == null || bitmap.isRecycled()) {
                                    bitmap = BitmapFactory.decodeResource(NiMoAppApi.getApplication().getResources(), R.drawable.ic_expression_loading);
                                    BitmapPoolUtil.getInstance().addBitmapToCache(ExpressionManager.EXPRESSION_DEFAULT_BITMAP_CACHE, bitmap);
                                }
                            }

                            VerticalImageSpan topDrawable = new VerticalImageSpan(NiMoAppApi.getApplication(),
                                    bitmap, true);
                            ss.setSpan(topDrawable,
                                    0, ss.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

                            builder.append(ss);
                            isContains = true;
                            if (!TextUtils.isEmpty(emoticonInfo.sUrl) && emoticonInfo.sUrl.endsWith(".webp")) {
                                webpCount++;
                            }
                            break;
                        }
                    }
                    if (!isContains) {
                        builder.append(":").append(emotionNames[j]);
                    } else {
                        // The matched code's closing colon is inside the span text, so the
                        // following token is added without a leading colon and then skipped. If
                        // that token is the last one, its added space is trimmed.
                        if (j + 1 < emotionNames.length) {
                            if (j + 1 == emotionNames.length - 1) {
                                builder.append(emotionNames[j + 1].substring(0, emotionNames[j + 1].length() - 1));
                            } else if (j + 1 < emotionNames.length - 1) {
                                builder.append(emotionNames[j + 1]);
                            }
                        }
                        j = j + 1;
                    }
                }
            }
        }

        // With too few tokens or no emoticons the builder stays empty, so the raw content is
        // returned instead.
        if (builder.length() == 0) {
            builder.append(content);
        }

        // The callback runs synchronously and receives 0 when nothing matched.
        if (callBack != null) {
            callBack.countResult(webpCount);
        }

        return builder;
    }

    public interface IExpressionCallBack {
        void countResult(int count);
    }

}
