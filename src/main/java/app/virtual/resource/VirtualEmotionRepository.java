/*
 * Process-wide cache of virtual-avatar emotions held in two static lists: allEmotions with six
 * entries and displayEmotions with the first five. loadEmotions fills both from string and
 * drawable resources, and getEmotions triggers that load. The two lookup methods only search
 * whatever allEmotions already holds and never load it themselves. clearEmotions empties both
 * lists so the next loadEmotions rebuilds them.
 */
package app.virtual.resource;

import android.content.Context;
import android.text.TextUtils;

import com.duowan.auk.ArkValue;
import com.dallevex.live.virtualbase.bean.VirtualActorEmotion;
import com.dallevex.live.virtualbase.constant.CL2DConstant;
import com.dallevex.virtual2dsession.R;

import java.util.ArrayList;
import java.util.List;

public class VirtualEmotionRepository {
    /**
     * Lookups with no usable input return this same list instance, so callers share it and any
     * change they make affects the cache.
     */
    private static List<VirtualActorEmotion> displayEmotions = new ArrayList<>();
    private static List<VirtualActorEmotion> allEmotions = new ArrayList<>();


    public static void clearEmotions() {
        if (displayEmotions != null) {
            displayEmotions.clear();
        }

        if (allEmotions != null) {
            allEmotions.clear();
        }
    }

    public static List<VirtualActorEmotion> getEmotionsByKeys(String[] actionKeys) {
        List<VirtualActorEmotion> allEmotions = VirtualEmotionRepository.allEmotions;
        // With null keys or nothing loaded, the method falls back to the display list rather than
        // an empty result.
        if (actionKeys == null || allEmotions == null || allEmotions.size() == 0) {
            return VirtualEmotionRepository.displayEmotions;
        }

        if (actionKeys.length == 0) {
            return VirtualEmotionRepository.displayEmotions;
        }

        List<VirtualActorEmotion> emotions = new ArrayList<>();
        // The outer loop runs over emotions, so results follow emotion order; a key repeated in
        // actionKeys adds the same emotion twice.
        for (int m = 0; m < allEmotions.size(); m++) {
            String emotionKey = allEmotions.get(m).emotionKey;
            if (TextUtils.isEmpty(emotionKey)) {
                continue;
            }

            for (int i = 0; i < actionKeys.length; i++) {
                String actionKey = actionKeys[i];
                if (TextUtils.isEmpty(actionKey)) {
                    continue;
                }

                if (actionKey.equals(emotionKey)) {
                    VirtualActorEmotion emotion = allEmotions.get(m);
                    // This stores a string equal to the existing key, so the value does not
                    // change; the returned objects are the cached instances themselves.
                    emotion.emotionKey = actionKey;
                    emotions.add(emotion);
                }
            }
        }
        return emotions;
    }

    public static List<VirtualActorEmotion> getEmotions() {
        loadEmotions();
        return displayEmotions;
    }

    /**
     * 忽略大小写从所有的动作列表去查找指定key值得动作列表
     */
    public static List<VirtualActorEmotion> findEmotionsIgnoreCase(String[] actionKeys) {
        List<VirtualActorEmotion> allEmotions = VirtualEmotionRepository.allEmotions;
        if (actionKeys == null || allEmotions == null || allEmotions.size() == 0) {
            // Unlike getEmotionsByKeys, unusable input here returns null instead of the display
            // list.
            return null;
        }

        if (actionKeys.length == 0) {
            return null;
        }

        List<VirtualActorEmotion> emotions = new ArrayList<>();
        // Here the outer loop runs over keys, so results follow key order. For example, keys
        // {"b","A"} against emotions "a" then "b" yield b, then a.
        for (int i = 0; i < actionKeys.length; i++) {
            String actionKek = actionKeys[i];
            if (TextUtils.isEmpty(actionKek)) {
                continue;
            }

            for (int j = 0; j < allEmotions.size(); j++) {
                if (actionKek.toLowerCase().equals(allEmotions.get(j).emotionKey.toLowerCase())) {
                    emotions.add(allEmotions.get(j));
                }
            }
        }
        return emotions;
    }


    public static void loadEmotions() {
        // Reloading is skipped only when both lists are non-empty; otherwise both are cleared so a
        // partial state is rebuilt from scratch.
        if (allEmotions.size() > 0 && displayEmotions.size() > 0) {
            return;
        }
        allEmotions.clear();
        displayEmotions.clear();

        Context context = ArkValue.gContext;
        // Without the global context nothing is loaded and both lists stay empty, so a later call
        // retries.
        if (context == null) {
            return;
        }

        // Six iterations, 0 to 5. Index 0 keeps the defaults set just below and is the only entry
        // with supportGesture; indexes 1 to 5 overwrite the description, key and icon.
        for (int i = 0; i <= 5; i++) {
            VirtualActorEmotion emotion = new VirtualActorEmotion();
            String desc = context.getResources().getString(R.string.virtual_ganxie);
            String emotionKey = CL2DConstant.CL2D_MOTION_GANXIE;
            int resId = R.drawable.virtual_emotion_bixin;

            if (i == 1) {
                desc = context.getResources().getString(R.string.virtual_kaixin);
                emotionKey = CL2DConstant.CL2D_MOTION_KAIXIN;
                resId = R.drawable.virtual_emotion_happy;
            } else if (i == 2) {
                desc = context.getResources().getString(R.string.virtual_fennu);
                emotionKey = CL2DConstant.CL2D_MOTION_FENNU;
                resId = R.drawable.virtual_emotion_angry;
            } else if (i == 3) {
                desc = context.getResources().getString(R.string.virtual_shangxin);
                emotionKey = CL2DConstant.CL2D_MOTION_BIESHANG;
                resId = R.drawable.virtual_emotion_cry;
            } else if (i == 4) {
                desc = context.getResources().getString(R.string.virtual_ganga);
                emotionKey = CL2DConstant.CL2D_MOTION_GANGA;
                resId = R.drawable.virtual_ganga;
            } else if (i == 0) {
                emotion.supportGesture = true;
            } else if (i == 5) {
                desc = context.getResources().getString(R.string.virtual_jinzhang);
                emotionKey = CL2DConstant.CL2D_MOTION_JINZHANG;
                resId = R.drawable.virtual_emotion_jinzhang;
            }

            emotion.setResId(resId);
            // Every entry gets type 4.
            emotion.setType(4);
            emotion.emotionDesc = desc;
            emotion.emotionKey = emotionKey;
            allEmotions.add(emotion);

            // Index 5 goes only into allEmotions, so it can be found by key but is not in the
            // displayed list.
            if (i != 5) {
                displayEmotions.add(emotion);
            }
        }
    }
}
