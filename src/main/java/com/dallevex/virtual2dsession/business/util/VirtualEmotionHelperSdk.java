/*
 * Builds and caches a fixed catalogue of six 2D emotion entries, each with a drawable, a localized
 * description and a motion key, and returns filtered views of it. Both lists are static and are
 * filled lazily by initAllEmotionList, which getCommonEmotionList calls. filterData and
 * getsCommonEmotionListByModel read sAllEmotionList directly and do not initialize it, so they see
 * entries only after a build has succeeded. clear empties both lists, so the next
 * initAllEmotionList rebuilds them. The common list holds the same objects as the full list, so a
 * change to an entry shows through both.
 */
package com.dallevex.virtual2dsession.business.util;

import android.content.Context;
import android.text.TextUtils;

import com.dallevex.live.virtualbase.constant.VirtualDataConstant;
import com.duowan.auk.ArkValue;
import com.dallevex.live.virtualbase.bean.VirtualActorEmotion;
import com.dallevex.live.virtualbase.constant.CL2DConstant;
import com.dallevex.virtual2dsession.R;

import java.util.ArrayList;
import java.util.List;

public class VirtualEmotionHelperSdk extends Object {

    //获取常规情绪表情列表
    private static List<VirtualActorEmotion> sCommonEmotionList;

    //获取所有支持的情绪表情列表
    private static List<VirtualActorEmotion> sAllEmotionList;

    static {
        // Both lists are created once here, so in the shown code the null checks in clear always
        // pass.
        sCommonEmotionList = new ArrayList<>();
        sAllEmotionList = new ArrayList<>();
    }

    public static void clear() {
        if (sCommonEmotionList != null)
            sCommonEmotionList.clear();

        if (sAllEmotionList != null)
            sAllEmotionList.clear();
    }

    public static void initAllEmotionList() {
        // The lists are rebuilt when either one is empty. Both are cleared first, so a half-filled
        // state cannot leave duplicates behind.
        if (sAllEmotionList.size() <= 0 || sCommonEmotionList.size() <= 0) {
            sAllEmotionList.clear();
            sCommonEmotionList.clear();

            Context context = ArkValue.gContext;
            // Without an application context, both lists stay empty and the method returns, so a
            // later call tries the build again.
            if (context == null) {
                return;
            }
          // Index 0 keeps the defaults set below (the bixin drawable, the virtual_ganxie text and
          // the GANXIE key). Indices 1 to 5 overwrite all three values.
          for (int i = 0; i < 6; i++) {
                VirtualActorEmotion item = new VirtualActorEmotion();
                int resId = R.drawable.virtual_emotion_bixin;
                String desc = context.getResources().getString(R.string.virtual_ganxie);
                String key = CL2DConstant.CL2D_MOTION_GANXIE;
                if (i == 1) {
                    resId = R.drawable.virtual_emotion_happy;
                    desc = context.getResources().getString(R.string.virtual_kaixin);
                    key = CL2DConstant.CL2D_MOTION_KAIXIN;
                } else if (i == 2) {
                    resId = R.drawable.virtual_emotion_angry;
                    desc = context.getResources().getString(R.string.virtual_fennu);
                    key = CL2DConstant.CL2D_MOTION_FENNU;
                } else if (i == 3) {
                    resId = R.drawable.virtual_emotion_cry;
                    desc = context.getResources().getString(R.string.virtual_shangxin);
                    key = CL2DConstant.CL2D_MOTION_BIESHANG;
                } else if (i == 4) {
                    resId = R.drawable.virtual_ganga;
                    desc = context.getResources().getString(R.string.virtual_ganga);
                    key = CL2DConstant.CL2D_MOTION_GANGA;
                } else if (i == 5) {
                    resId = R.drawable.virtual_emotion_jinzhang;
                    desc = context.getResources().getString(R.string.virtual_jinzhang);
                    key = CL2DConstant.CL2D_MOTION_JINZHANG;
                } else if(i==0)
                  item.supportGesture =true;
                item.setResId(resId);
                item.setType(VirtualDataConstant.TYPE_2D_EMOTION);
                item.emotionDesc = desc;
                item.emotionKey = key;
                sAllEmotionList.add(item);

                // Index 5, the JINZHANG entry, is left out, so the common list ends with five
                // entries and the full list with six.
                if (i != 5) sCommonEmotionList.add(item);
            }
        }
    }

    /**
     * Returns the shared static list itself, so a caller that modifies it changes the cache. If
     * the build could not run for lack of a context, the list is empty.
     */
    public static List<VirtualActorEmotion> getCommonEmotionList() {
        initAllEmotionList();
        return sCommonEmotionList;
    }

    /**
     * Keeps the entries of sAllEmotionList whose key matches one of emotionKeys exactly and
     * case-sensitively. The result follows the order of sAllEmotionList, not the order of the
     * keys: keys {FENNU, GANXIE} give [GANXIE entry, FENNU entry]. A key repeated in emotionKeys
     * adds the same entry twice. If emotionKeys is null or empty, or the full list is empty, the
     * shared common list is returned instead.
     */
    public static List<VirtualActorEmotion> filterData(String[] emotionKeys) {
        List<VirtualActorEmotion> allList = sAllEmotionList;
        if (emotionKeys != null && allList != null && allList.size()!= 0) {
            if (emotionKeys != null && emotionKeys.length != 0) {
                List<VirtualActorEmotion> newAllList = new ArrayList<>();

                for (int i = 0; i < allList.size(); i++) {
                    VirtualActorEmotion emotion = allList.get(i);
                    String sdkEmotionKey = emotion.emotionKey;
                    if (!TextUtils.isEmpty(sdkEmotionKey)) {
                        for (int j = 0; j < emotionKeys.length; j++) {
                            String serverKey = emotionKeys[j];
                            if (!TextUtils.isEmpty(serverKey) && serverKey.equals(sdkEmotionKey)) {
                                VirtualActorEmotion minEmotion = allList.get(i);
                                minEmotion.emotionKey = serverKey;
                                newAllList.add(minEmotion);
                            }
                        }
                    }
                }

                return newAllList;
            } else {
                return sCommonEmotionList;
            }
        } else {
            return sCommonEmotionList;
        }
    }

    /**
     * 根据模型获取当前支持的表情列表
     *
     * @param supportEmotions 服务器下发支持的表情列表
     * @return 返回支持的表情实体类列表
     */
    public static List<VirtualActorEmotion> getsCommonEmotionListByModel(String[] supportEmotions) {

        // Unlike filterData, the result follows the order of supportEmotions and keys match
        // ignoring case. So supportEmotions holding the FENNU key and then the GANXIE key in
        // another case yields [FENNU entry, GANXIE entry]. If supportEmotions is null or empty, or
        // the full list is empty, null is returned rather than the common list.
        List<VirtualActorEmotion> allEmotions = sAllEmotionList;
        List<VirtualActorEmotion> emotionList = null;
        if (supportEmotions != null && allEmotions != null && allEmotions.size()!= 0) {
            if (supportEmotions != null && supportEmotions.length != 0) {

                emotionList = new ArrayList<VirtualActorEmotion>();
                for (int i = 0; i < supportEmotions.length; i++) {
                    String tempKey = supportEmotions[i];

                    // Null or empty server keys are skipped and add nothing.
                    if (!TextUtils.isEmpty(tempKey)) {
                        for (int j = 0; j < allEmotions.size(); j++) {
                            if (tempKey.toLowerCase().equals(allEmotions.get(j).emotionKey.toLowerCase())) {
                                emotionList.add(allEmotions.get(j));
                            }
                        }
                    }
                }
            }
        }
        return emotionList;
    }
}
