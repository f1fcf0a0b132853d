/*
 * Keeps an in-memory map from decoration keys of the form "appId_rank" to icon URLs, and maps
 * level numbers 1 to 45 to bundled level-icon drawables. fetchDecorationIcons loads the decoration
 * list on an io thread, with RetryWithDelay applied. It stores one URL per decoration and then
 * starts preloading every cached URL. The map is shared between that background callback and
 * callers of getIconUrl, so every read, write and copy of it holds this instance's monitor.
 * getLevelIconRes uses only the fixed drawable table and does not depend on any fetch.
 */
package com.dallevex.nimogameassist.manager;

import com.dallevex.nimogameassist.gift.R;
import com.dallevex.nimogameassist.utils.ImageLoader;
import com.calnorel.wup.nimobase.DecorationInfo;
import com.calnorel.wup.nimobase.GetDecorationInfoListRsp;

import app.gift.GiftApi;
import app.rx.RetryWithDelay;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class DecorationIconManager {

    /**
     * Must stay volatile for the double-checked locking in getInstance, so another thread never
     * sees a partly built instance.
     */
    private static volatile DecorationIconManager instance;
    /**
     * Keys come from String.format("%d_%d", iAppId, iRank); app 5 at rank 2 becomes "5_2". A value
     * can be null when a decoration has neither an icon URL nor a dynamic URL.
     */
    private Map<String, String> iconUrlMap;

    /**
     * Index is level minus one, so level 1 maps to the first entry and level 45 to the last.
     */
    private int[] levelIconResIds = new int[]{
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



    public static DecorationIconManager getInstance() {
        if (instance == null) {
            synchronized (DecorationIconManager.class) {
                if (instance == null) {
                    instance = new DecorationIconManager();
                }
            }
        }
        return instance;
    }

    private DecorationIconManager() {
        iconUrlMap = new HashMap<>();
    }

    private synchronized void putIconUrl(String decorationIdAndRank, String iconUrl) {
        iconUrlMap.put(decorationIdAndRank, iconUrl);
    }

    /**
     * Returns null for an unknown key, and for every key until a fetch has stored entries.
     */
    public synchronized String getIconUrl(String decorationIdAndRank) {
        return iconUrlMap.get(decorationIdAndRank);
    }

    /**
     * Level 1 returns the first drawable and 45 the last; 0, negative values or 46 and above
     * return 0, which callers get instead of a resource id.
     */
    public int getLevelIconRes(int level){
        if (level > 0 && level <= levelIconResIds.length) {
            return levelIconResIds[level - 1];
        } else {
            return 0;
        }
    }

    /**
     * Fetch list of decoration icons from server and cache their urls in memory.
     * The query is retried on failure.
     */
    public void fetchDecorationIcons(){
        // The callback runs on an io thread rather than the caller's, which is why the map is only
        // touched under the instance lock.
        GiftApi.fetchDecorationInfoList().retryWhen(new RetryWithDelay(3,3000)).subscribeOn(Schedulers.io()).observeOn(Schedulers.io()).subscribe(new Consumer<GetDecorationInfoListRsp>() {
            @Override
            public void accept(GetDecorationInfoListRsp rsp) throws Exception {
                if (rsp != null && rsp.vDecorationInfo != null) {
                    for (DecorationInfo decorationInfo : rsp.vDecorationInfo) {
                        String iconUrl = decorationInfo.sIconUrl;
                        // Falls back to the dynamic URL only when the static icon URL is null; an
                        // empty string is kept as it is.
                        if (iconUrl == null) {
                            iconUrl = decorationInfo.sDynamicUrl;
                        }
                        // Locale.US keeps the digits ASCII whatever the device locale is. A later
                        // entry with the same app id and rank overwrites the earlier one.
                        putIconUrl(String.format(Locale.US, "%d_%d", decorationInfo.iAppId, decorationInfo.iRank), iconUrl);
                    }

                    //preload all cached icons.
                    List<String> urls;
                    // The values are copied under the lock so image loading runs outside it and
                    // cannot race a concurrent put. The copy includes entries left from earlier
                    // fetches, not only this response.
                    synchronized (DecorationIconManager.this) {
                        urls = new ArrayList<>(iconUrlMap.values());
                    }
                    for (String url : urls) {
                        ImageLoader.loadCenterCropBitmap(url);
                    }
                }
            }
        }, new Consumer<Throwable>() {
            // Once the retries give up, the error is dropped and the map keeps whatever it already
            // held.
            @Override
            public void accept(Throwable e) throws Exception {
            }
        });
    }


}
