/*
 * Builds analytics events for the beauty panel and sends them through EventTracker under the
 * current user's UDB id. Tab clicks, filter choices and makeup choices each become one small map.
 * reportBeautyStatus flattens a whole BeautyServerSetting into string values: beauty on or off,
 * the one-key style, face items grouped by category as JSON arrays, and whether any beauty feature
 * is disabled.
 */
package com.dallevex.nimogameassist.beauty;

import android.text.TextUtils;

import app.analytics.EventTracker;
import app.beauty5.BeautyConfigManager;

import com.dallevex.nimogameassist.beauty.face.config.BeautyItemHelper;
import com.dallevex.nimogameassist.beauty.face.data.BeautyTabType;
import com.dallevex.nimogameassist.beauty.face.data.server.BeautyItemSetting;
import com.dallevex.nimogameassist.beauty.face.data.server.BeautyServerSetting;
import com.dallevex.nimogameassist.core.util.GsonUtil;
import com.dallevex.nimogameassist.live.galnenex.GalneNexPrefs;
import com.dallevex.nimogameassist.udb.udbsystem.NLoginApi;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BeautyReporter {

    /**
     * 美颜上报
     */
    public static void reportBeautyTabClick(BeautyTabType type, String secondaryName) {
        HashMap<String, String> map = new HashMap<>();
        // Each tab maps to a fixed label; any other tab type, including null, returns early and
        // sends nothing.
        if (type == BeautyTabType.STYLE) {
            map.put("beautypname", "onekey");
        } else if (type == BeautyTabType.SKIN ) {
            map.put("beautypname", "skin");
        } else if (type == BeautyTabType.FACE) {
            map.put("beautypname", "face");
        } else if (type == BeautyTabType.EYE) {
            map.put("beautypname", "eye");
        } else if (type == BeautyTabType.OTHER) {
            map.put("beautypname", "other");
        }
        else if (type == BeautyTabType.CLEAR) {
            map.put("beautypname", "riginal");//origin拼错
        }else if (type == BeautyTabType.RESET) {
            map.put("beautypname", "reset");
        }else {
            return;
        }

        // The secondary name is optional; reportBeautyTabOnly passes null so the event carries
        // only the tab label.
        if (secondaryName != null) {
            map.put("second_beautypname", secondaryName);
        }
        // stage is "1" while the room's showRoomOpen preference is set and "0" otherwise.
        map.put("stage", (GalneNexPrefs.showRoomOpen.getValue() ? "1" : "0"));

        EventTracker.reportMapEvent(NLoginApi.getUserUdbId(), "click/beauty", map);
    }

    public static void reportBeautyTabOnly(BeautyTabType type) {
        reportBeautyTabClick(type, null);
    }

    /**
     * 滤镜上报
     */
    public static void reportFilterUsed(String filterName) {
        HashMap<String, String> map = new HashMap<>();
        map.put("filtername", filterName);

        EventTracker.reportMapEvent(NLoginApi.getUserUdbId(), "usr/click/filter", map);
    }

    /**
     * Maps an item's tab to its report key: SKIN to face, FACE to shape, EYE to eyes and OTHER to
     * other. Any other tab gives null, and the caller then drops that item.
     */
    private static String getBeautyItemCategory(BeautyItemSetting item) {
        BeautyTabType tabType = BeautyItemHelper.INSTANCE.getTabTypeForKey(item.id);
        switch (tabType){
            case SKIN:
                return "face";
            case FACE:
                return "shape";
            case EYE:
                return "eyes";
            case OTHER:
                return "other";
        }
        return null;
    }

    /**
     * 上报美妆改变
     */
    public static void reportMakeupUsed(String makeupName) {
        HashMap<String, String> map = new HashMap<>();
        map.put("makeupname", makeupName);

        EventTracker.reportMapEvent(NLoginApi.getUserUdbId(), "usr/click/makeup", map);
    }

/**
 * Report beauty status
 */
public static void reportBeautyStatus(BeautyServerSetting beautySetting) {
    if (beautySetting == null) {
        return;
    }

    HashMap<String, String> map = new HashMap<>();

    int beautyType = beautySetting.beautyType;

    // Types 0 and 1 count as beauty on and report "1"; any other value reports beauty off, with
    // every detail key set to "0".
    if (beautyType == 0 || beautyType == 1) {
        map.put("beautyType", "1");
        // Only type 0 with a style sends the style JSON; a style id outside the three known ones
        // leaves renviLio unset.
        if (beautySetting.beautyType == 0 && beautySetting.renviLio != null) {
            if ("MYThinFace_round_v1".equals(beautySetting.renviLio.id)) {
                map.put("renviLio", "2");
            } else if ("LargeThinFace_v1".equals(beautySetting.renviLio.id)) {
                map.put("renviLio", "3");
            } else if ("MYThinFace_v1".equals(beautySetting.renviLio.id)) {
                map.put("renviLio", "4");
            }
            // The JSON is sent whenever a type-0 style exists, even if its id matched none of the
            // three branches.
            map.put("onekey_beauty_content", GsonUtil.getGson().toJson(beautySetting.renviLio));
        } else {
            // Type 1, or type 0 without a style, reports style "1" and no style content.
            map.put("renviLio", "1");
            map.put("onekey_beauty_content", "0");
        }


        if (beautySetting.face != null) {
            // Groups items by category: items on the SKIN, SKIN and EYE tabs yield face with a
            // two-item JSON array and eyes with a one-item array. A category with no items gets no
            // key at all, unlike in the beauty-off branch.
            Map<String, List<BeautyItemSetting>> itemMap = new HashMap<>();
            for (BeautyItemSetting item : beautySetting.face) {
                String category = getBeautyItemCategory(item);
                if (!TextUtils.isEmpty(category)) {
                    if (itemMap.containsKey(category)) {
                        List itemList = itemMap.get(category);
                        itemList.add(item);
                        itemMap.put(category, itemList);
                    } else {
                        List itemList = new ArrayList<>();
                        itemList.add(item);
                        itemMap.put(category, itemList);
                    }
                }
            }

            for (Map.Entry<String, List<BeautyItemSetting>> entry : itemMap.entrySet()) {
                String reportStr = GsonUtil.getGson().toJson(entry.getValue());
                map.put(entry.getKey(), reportStr);
            }

        }
    } else {
        map.put("beautyType", "0");
        map.put("renviLio","0");
        map.put("onekey_beauty_content","0");
        map.put("face","0");
        map.put("shape","0");
        map.put("eyes","0");
        map.put("other","0");
    }
    // type is "1" when the engine's disable list is null or empty and "0" when it names anything.
    List<String> disableList = BeautyConfigManager.getInstance().getBeautyDisableList();
    map.put("type", (disableList == null || disableList.size() == 0) ? "1" : "0");
    EventTracker.reportMapEvent(NLoginApi.getUserUdbId(), "status/beauty", map);
}
}
