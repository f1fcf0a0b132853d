/*
 * Keeps a process-wide map from "appId_rank" keys to icon URLs, which init() fills on an IO
 * thread, and builds fan-badge spans for chat text. The getIconUrl overloads read that map under
 * the same instance lock that putData takes. Each of the getLevel and getLevelNew families funnels
 * into one full overload, which picks a badge drawable and a text colour by level tier and
 * attaches a TextImageSpan to a SpannableString. getLevelIcon maps a level to one of 45
 * level-number drawables.
 */
package com.dallevex.nimogameassist.manager;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.NinePatchDrawable;
import android.text.SpannableString;
import android.text.Spanned;
import android.util.Log;

import com.dallevex.nimogameassist.core.App;
import app.rx.RetryWithDelay;
import com.dallevex.nimogameassist.core.util.ViewUtil;
import com.dallevex.nimogameassist.gift.R;
import com.dallevex.nimogameassist.gift.datapreload.DataPreloadApi;
import com.dallevex.nimogameassist.ui.liveroom.torlarex.span.ImageSpanLineHeight;
import com.dallevex.nimogameassist.ui.liveroom.torlarex.span.TextImageSpan;
import com.dallevex.nimogameassist.utils.PicassoUtils;
import com.calnorel.wup.nimobase.DecorationInfo;
import com.calnorel.wup.nimobase.GetDecorationInfoListRsp;

import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.Collection;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public class DecorationManager {

    /**
     * Maps "appId_rank" keys to icon URLs. The IO-thread subscriber in init() writes it through
     * putData, and getIconUrl reads it; both are synchronized on this instance.
     */
    private Map<String, String> map = new HashMap<>();
    /**
     * volatile so that the double-checked locking in getInstance hands other threads a fully built
     * instance.
     */
    private static volatile DecorationManager instance;
    /**
     * Level-number icons indexed by level minus one: entry 0 is level 1 and entry 44 is level 45.
     * getLevelIcon relies on this order.
     */
    private int[] levelIcons = new int[]{
            R.drawable.br_leve_num_1_icon,
            R.drawable.br_leve_num_2_icon,
            R.drawable.br_leve_num_3_icon,
            R.drawable.br_leve_num_4_icon,
            R.drawable.br_leve_num_5_icon,
            R.drawable.br_leve_num_6_icon,
            R.drawable.br_leve_num_7_icon,
            R.drawable.br_leve_num_8_icon,
            R.drawable.br_leve_num_9_icon,
            R.drawable.br_leve_num_10_icon,
            R.drawable.br_leve_num_11_icon,
            R.drawable.br_leve_num_12_icon,
            R.drawable.br_leve_num_13_icon,
            R.drawable.br_leve_num_14_icon,
            R.drawable.br_leve_num_15_icon,
            R.drawable.br_leve_num_16_icon,
            R.drawable.br_leve_num_17_icon,
            R.drawable.br_leve_num_18_icon,
            R.drawable.br_leve_num_19_icon,
            R.drawable.br_leve_num_20_icon,
            R.drawable.br_leve_num_21_icon,
            R.drawable.br_leve_num_22_icon,
            R.drawable.br_leve_num_23_icon,
            R.drawable.br_leve_num_24_icon,
            R.drawable.br_leve_num_25_icon,
            R.drawable.br_leve_num_26_icon,
            R.drawable.br_leve_num_27_icon,
            R.drawable.br_leve_num_28_icon,
            R.drawable.br_leve_num_29_icon,
            R.drawable.br_leve_num_30_icon,
            R.drawable.br_leve_num_31_icon,
            R.drawable.br_leve_num_32_icon,
            R.drawable.br_leve_num_33_icon,
            R.drawable.br_leve_num_34_icon,
            R.drawable.br_leve_num_35_icon,
            R.drawable.br_leve_num_36_icon,
            R.drawable.br_leve_num_37_icon,
            R.drawable.br_leve_num_38_icon,
            R.drawable.br_leve_num_39_icon,
            R.drawable.br_leve_num_40_icon,
            R.drawable.br_leve_num_41_icon,
            R.drawable.br_leve_num_42_icon,
            R.drawable.br_leve_num_43_icon,
            R.drawable.br_leve_num_44_icon,
            R.drawable.br_leve_num_45_icon,
    };

    private DecorationManager() {
    }

    public static DecorationManager getInstance() {
        // The first check skips the lock once the instance exists. The second check, inside the
        // lock, stops two threads that both saw null from creating two instances.
        if (instance == null) {
            synchronized (DecorationManager.class) {
                if (instance == null) {
                    instance = new DecorationManager();
                }
            }
        }
        return instance;
    }

    /**
     * Returns null for a key that was never stored, including any call made before init() has
     * delivered a response.
     */
    public synchronized String getIconUrl(String key) {
        return map.get(key);
    }

    public synchronized String getIconUrl(DecorationInfo decorationInfo) {
        if (decorationInfo == null) {
            return null;
        }
        // Builds the same "%d_%d" key that init() stores; for example, app id 2 and rank 5 give
        // "2_5". Locale.US keeps the digits ASCII whatever the device locale.
        String key = String.format(Locale.US, "%d_%d", decorationInfo.getIAppId(), decorationInfo.iRank);
        return getIconUrl(key);
    }

    private synchronized void putData(String key, String value) {
        map.put(key, value);
    }

    /**
     * Nothing is returned, so callers cannot wait for the map to fill, and getIconUrl calls made
     * before the response arrives get null.
     */
    public void init() {
        // The request goes through RetryWithDelay(3, 3000), and both subscription and delivery run
        // on the IO scheduler, so the consumer below runs off the main thread.
        DataPreloadApi.getDecorationInfoList()
                .retryWhen(new RetryWithDelay(3, 3000))
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(new Consumer<GetDecorationInfoListRsp>() {
                    @Override
                    public void accept(GetDecorationInfoListRsp decorationInfoListRsp) throws Exception {
                        if (decorationInfoListRsp != null) {
                            if (decorationInfoListRsp.vDecorationInfo != null) {
                                for (DecorationInfo decorationInfo : decorationInfoListRsp.vDecorationInfo) {
                                    // The static icon URL wins, and the dynamic URL is used only
                                    // when the static one is null. If both are null, a null value
                                    // is stored under the key.
                                    String url = decorationInfo.sIconUrl == null ? decorationInfo.sDynamicUrl : decorationInfo.sIconUrl;
                                    // Entries with the same app id and rank share one key, so the
                                    // later entry in the list overwrites the earlier one.
                                    String key = String.format(Locale.US, "%d_%d", decorationInfo.iAppId, decorationInfo.iRank);
                                    putData(key, url);
                                }
                                // Preloads every URL now in the map, not only those from this
                                // response, through PicassoUtils.loadGiftImage.
                                Collection<String> values = map.values();
                                for (String value : values) {
                                    PicassoUtils.loadGiftImage(value);
                                }
                            }
                        }
                    }
                }, new Consumer<Throwable>() {
                    // Errors that reach this consumer are dropped, and the map keeps whatever it
                    // already held.
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                    }
                });
    }

    /**
     * Short form that places the span over indices 0 to 1 of the given string.
     */
    public SpannableString getLevel(int level, String nickName, String iconUrl, SpannableString spannableStringTemp,
                                    Drawable.Callback callBack) {
        return getLevel(level, nickName, iconUrl, spannableStringTemp, 0, 1, callBack);
    }

    /**
     * Full builder behind the getLevel overloads; start and end select the characters the badge
     * span covers.
     */
    public SpannableString getLevel(int level, String nickName, String iconUrl, SpannableString spannableStringTemp,
                                    int start, int end, Drawable.Callback callBack) {
        SpannableString spannableString = spannableStringTemp;
        // With no caller string, a one-character placeholder "1" is created and the span range is
        // forced to 0..1, whatever start and end were passed.
        if (spannableStringTemp == null) {
            spannableString = new SpannableString("1");
            start = 0;
            end = 1;
        }
        // A level below 1 returns a new empty string with no span, not the caller's string.
        if (level < 1) {
            spannableString = new SpannableString("");
            return spannableString;
        }
        Drawable mDrawable;
        int textColor;
        // Tiers are level 1, 2 to 7, 8 to 14, 15 to 21, 22 to 28, 29 to 35, and 36 or more, each
        // with its own nine-patch badge and colour. For example, level 20 falls in the 15 to 21
        // tier and uses badge 4.
        if (level == 1) {
            mDrawable = getNineDrawable(R.drawable.br_ic_fan_badge_1);
            textColor = App.getResources().getColor(R.color.br_common_fans_bg_1);
        } else if (level <= 7) {
            mDrawable = getNineDrawable(R.drawable.br_ic_fan_badge_2);
            textColor = App.getResources().getColor(R.color.br_common_fans_bg_2);
        } else if (level <= 14) {
            mDrawable = getNineDrawable(R.drawable.br_ic_fan_badge_3);
            textColor = App.getResources().getColor(R.color.br_common_fans_bg_3);
        } else if (level <= 21) {
            mDrawable = getNineDrawable(R.drawable.br_ic_fan_badge_4);
            textColor = App.getResources().getColor(R.color.br_common_fans_bg_4);
        } else if (level <= 28) {
            mDrawable = getNineDrawable(R.drawable.br_ic_fan_badge_5);
            textColor = App.getResources().getColor(R.color.br_common_fans_bg_5);
        } else if (level <= 35) {
            mDrawable = getNineDrawable(R.drawable.br_ic_fan_badge_6);
            textColor = App.getResources().getColor(R.color.br_common_fans_bg_6);
        } else {
            mDrawable = getNineDrawable(R.drawable.br_ic_fan_badge_7);
            textColor = App.getResources().getColor(R.color.br_common_fans_bg_7);
        }
        int height = mDrawable.getIntrinsicHeight();
        // Bounds come from the intrinsic width and height, so the span measures the badge at its
        // natural size.
        mDrawable.setBounds(0, 0, mDrawable.getIntrinsicWidth(), height <= 0 ? mDrawable.getIntrinsicHeight() : height);
        // When a callback is given, it lets the drawable ask the view that shows the text to
        // redraw.
        if (callBack != null) {
            mDrawable.setCallback(callBack);
        }
        // A null nickname reaches the span as an empty string.
        if (nickName == null) {
            nickName = "";
        }
        TextImageSpan span = new TextImageSpan(mDrawable, level, nickName, iconUrl, new ImageSpanLineHeight(), textColor);
        // SPAN_INCLUSIVE_EXCLUSIVE makes text inserted at start join the span, while text inserted
        // at end does not. The SpannableString passed in is itself modified and returned.
        spannableString.setSpan(span, start, end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        return spannableString;
    }

    public SpannableString getLevel(int level, String nickName, String iconUrl, SpannableString spannableStringTemp) {
        return getLevel(level, nickName, iconUrl, spannableStringTemp, null);
    }

    public SpannableString getLevel(int level, String nickName, String iconUrl, Drawable.Callback callBack) {
        return getLevel(level, nickName, iconUrl, null, callBack);
    }

    public SpannableString getLevel(int level, String nickName, String iconUrl) {
        return getLevel(level, nickName, iconUrl, null, null);
    }

    /**
     * Passes a null icon URL, string and callback, so the result is a fresh one-character string
     * carrying the badge.
     */
    public SpannableString getLevel(int level, String nickName) {
        return getLevel(level, nickName, null);
    }

    /**
     * Returns 0 outside 1 to 45, so level 0 or 46 gives 0, while level 45 gives levelIcons[44].
     * Callers must treat 0 as no icon.
     */
    public int getLevelIcon(int level) {
        if (level > 0 && level <= levelIcons.length) {
            return levelIcons[level - 1];
        } else {
            return 0;
        }
    }

    private static Drawable getNineDrawable(int resId) {
        // Decodes the resource and wraps the bitmap with its nine-patch chunk so the badge can
        // stretch. The empty Rect gives no padding.
        Bitmap bitmap = BitmapFactory.decodeResource(App.getResources(), resId);
        byte[] chunk = bitmap.getNinePatchChunk();
        Drawable drawable = new NinePatchDrawable(App.getResources(), bitmap, chunk, new Rect(), null);
        return drawable;
    }

    /**
     * Counterpart of getLevel that uses the "_v2" badge resources, loaded as plain drawables,
     * drawn at a fixed size.
     */
    public SpannableString getLevelNew(int level, String nickName, String iconUrl) {
        return getLevelNew(level, nickName, iconUrl, null, null);
    }

    public SpannableString getLevelNew(int level, String nickName, String iconUrl, SpannableString spannableStringTemp,
                                       Drawable.Callback callBack) {
        return getLevelNew(level, nickName, iconUrl, spannableStringTemp, 0, 1, callBack);
    }

    public SpannableString getLevelNew(int level, String nickName, String iconUrl, SpannableString spannableStringTemp,
                                       int start, int end, Drawable.Callback callBack) {
        Log.d("test_abc", "getLevelNew() called with: level = [" + level + "], nickName = [" + nickName + "], iconUrl = [" + iconUrl + "], spannableStringTemp = [" + spannableStringTemp + "], start = [" + start + "], end = [" + end + "], callBack = [" + callBack + "]");
        SpannableString spannableString = spannableStringTemp;
        // Same placeholder rule as getLevel: with no caller string, "1" is created and the range
        // becomes 0..1.
        if (spannableStringTemp == null) {
            spannableString = new SpannableString("1");
            start = 0;
            end = 1;
        }
        if (level < 1) {
            spannableString = new SpannableString("");
            return spannableString;
        }
        Drawable mDrawable;
        int textColor;
        // Same tier boundaries and colours as getLevel; only the badge resources differ.
        if (level == 1) {
            mDrawable = getDrawable(R.drawable.br_ic_fan_badge_1_v2);
            textColor = App.getResources().getColor(R.color.br_common_fans_bg_1);
        } else if (level <= 7) {
            mDrawable = getDrawable(R.drawable.br_ic_fan_badge_2_v2);
            textColor = App.getResources().getColor(R.color.br_common_fans_bg_2);
        } else if (level <= 14) {
            mDrawable = getDrawable(R.drawable.br_ic_fan_badge_3_v2);
            textColor = App.getResources().getColor(R.color.br_common_fans_bg_3);
        } else if (level <= 21) {
            mDrawable = getDrawable(R.drawable.br_ic_fan_badge_4_v2);
            textColor = App.getResources().getColor(R.color.br_common_fans_bg_4);
        } else if (level <= 28) {
            mDrawable = getDrawable(R.drawable.br_ic_fan_badge_5_v2);
            textColor = App.getResources().getColor(R.color.br_common_fans_bg_5);
        } else if (level <= 35) {
            mDrawable = getDrawable(R.drawable.br_ic_fan_badge_6_v2);
            textColor = App.getResources().getColor(R.color.br_common_fans_bg_6);
        } else {
            mDrawable = getDrawable(R.drawable.br_ic_fan_badge_7_v2);
            textColor = App.getResources().getColor(R.color.br_common_fans_bg_7);
        }
        int intrinsicHeight = mDrawable.getIntrinsicHeight();
        mDrawable.setBounds(0, 0, mDrawable.getIntrinsicWidth(), intrinsicHeight <= 0 ? mDrawable.getIntrinsicHeight() : intrinsicHeight);
        if (callBack != null) {
            mDrawable.setCallback(callBack);
        }
        // The final bounds are a fixed box of 32 by 12 dp, converted to pixels, whatever the
        // drawable's intrinsic size. Unlike getLevel, a null nickName is passed to the span
        // unchanged.
        mDrawable.setBounds(0, 0, ViewUtil.dip2px(App.get(), 32.0F), ViewUtil.dip2px(App.get(), 12.0F));
        TextImageSpan span = new TextImageSpan(mDrawable, level, nickName, iconUrl, new ImageSpanLineHeight(), textColor);
        spannableString.setSpan(span, start, end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        return spannableString;
    }

    /**
     * Resources.getDrawable builds whatever drawable type the resource defines.
     */
    private static Drawable getDrawable(int resId) {
        Drawable drawable = App.getResources().getDrawable(resId);
        return drawable;
    }
}
