/*
 * For each gesture name and user id, stores the chosen effect's file path, its group's tab name
 * and its item name in the app's Config key-value store, and reads them back. Reads use getString
 * with an empty-string default and writes use setStringAsync, so an empty result means either
 * never set or cleared. setGestureGroupPathByItem is the write path from a MagicItem, and the
 * clean methods overwrite entries with empty strings. It also maps gesture names to int codes and
 * back.
 */
package com.dallevex.live.gesturemagic.model;

import android.text.TextUtils;

import com.duowan.auk.ArkValue;
import com.duowan.auk.util.Config;
import com.dallevex.live.gesturemagic.base.BaseResource;
import com.dallevex.live.gesturemagic.bean.GestureGroup;
import com.dallevex.live.gesturemagic.bean.MagicItem;

import app.magic.MagicManager;

import java.util.Locale;

public class GestureMagicConfig {
    public static final String HBK_HAND_666 = "HBK_HAND_666";
    public static final String HBK_HAND_BLESS = "HBK_HAND_BLESS";
    public static final String HBK_HAND_FINGER_HEART = "HBK_HAND_FINGER_HEART";
    public static final String HBK_HAND_FIST = "HBK_HAND_FIST";
    public static final String HBK_HAND_GOOD = "HBK_HAND_GOOD";
    public static final String HBK_HAND_HAND_LOVE = "HBK_HAND_HAND_LOVE";
    public static final String HBK_HAND_NO_GESTURE = "HBK_HAND_NO_GESTURE";
    public static final String HBK_HAND_OK = "HBK_HAND_OK";
    public static final String HBK_HAND_PALM = "HBK_HAND_PALM";
    public static final String HBK_HAND_PALMUP = "HBK_HAND_PALMUP";
    public static final String HBK_HAND_VICTORY = "HBK_HAND_VICTORY";
    /**
     * Here %s takes the gesture name and %d the uid as a long; getKey formats with Locale.US so
     * the digits stay ASCII.
     */
    static final String KEY_MAGIC_GROUP_ITEM_NAME = "key_magic_group_item_name_%s_%d";
    static final String KEY_MAGIC_GROUP_NAME = "key_magic_group_name_%s_%d";
    static final String KEY_MAGIC_GROUP_PATH = "key_magic_group_path_%s_%d";
    /**
     * The array holds ten names, every name constant except HBK_HAND_NO_GESTURE. The clean-all and
     * in-use loops walk only this array, so a new gesture must be added here too.
     */
    public static final String[] SDK_KEY_ARRAY = {HBK_HAND_VICTORY, HBK_HAND_FIST, HBK_HAND_PALMUP, HBK_HAND_FINGER_HEART, HBK_HAND_HAND_LOVE, "HBK_HAND_666", HBK_HAND_OK, HBK_HAND_BLESS, HBK_HAND_PALM, HBK_HAND_GOOD};

    /**
     * The int codes run from 0 to 10 and match getGestureKey and getGestureKeyName, with
     * NO_GESTURE as 0. They are compile-time constants, so they can be read without an instance of
     * this inner class.
     */
    public class HBKHandGestures {
        public static final int HBK_HAND_666 = 9;
        public static final int HBK_HAND_BLESS = 10;
        public static final int HBK_HAND_FINGER_HEART = 4;
        public static final int HBK_HAND_FIST = 2;
        public static final int HBK_HAND_GOOD = 6;
        public static final int HBK_HAND_HAND_LOVE = 5;
        public static final int HBK_HAND_NO_GESTURE = 0;
        public static final int HBK_HAND_OK = 7;
        public static final int HBK_HAND_PALM = 8;
        public static final int HBK_HAND_PALMUP = 3;
        public static final int HBK_HAND_VICTORY = 1;

        public HBKHandGestures() {
        }
    }

    /**
     * For each of the ten gestures this writes an empty string to all three keys, 30 writes in
     * all. The entries stay present but empty, and the getters return the same empty string as for
     * unset keys.
     */
    public static void cleanAllGestureGroupPath(long uid) {
        for (String sDKInfo : SDK_KEY_ARRAY) {
            setGestureGroupPath(sDKInfo, uid, "");
            setGestureGroupName(sDKInfo, uid, "");
            setGestureGroupItemName(sDKInfo, uid, "");
        }
    }

    /**
     * A null or empty gestureName turns all three keys into the empty string.
     */
    public static void cleanGestureGroupValue(String gestureName, long uid) {
        setGestureGroupPath(gestureName, uid, "");
        setGestureGroupName(gestureName, uid, "");
        setGestureGroupItemName(gestureName, uid, "");
    }

    /**
     * Each call asks Config for the instance tied to the application context.
     */
    public static Config config() {
        return Config.getInstance(ArkValue.gContext);
    }

    public static String getGestureGroupItemName(String gestureName, long uid) {
        return config().getString(getKey(KEY_MAGIC_GROUP_ITEM_NAME, gestureName, uid), "");
    }

    public static String getGestureGroupName(String gestureName, long uid) {
        return config().getString(getKey(KEY_MAGIC_GROUP_NAME, gestureName, uid), "");
    }

    public static String getGestureGroupPath(String gestureName, long uid) {
        return config().getString(getKey(KEY_MAGIC_GROUP_PATH, gestureName, uid), "");
    }

    public static String getGestureGroupPathByGroup(GestureGroup gestureGroup, long uid) {
        // A null group returns an empty string without reading the store.
        if (gestureGroup == null) {
            return "";
        }
        return getGestureGroupPath(gestureGroup.getGesturemagicSdkInfo(), uid);
    }

    /**
     * gestureName must not be null, because a String switch calls hashCode on it. Unknown names map to 0.
     */
    public static int getGestureKey(String gestureName) {
        switch (gestureName) {
            case HBK_HAND_HAND_LOVE:
                return 5;
            case HBK_HAND_VICTORY:
                return 1;
            case HBK_HAND_FIST:
                return 2;
            case HBK_HAND_GOOD:
                return 6;
            case HBK_HAND_PALM:
                return 8;
            case HBK_HAND_FINGER_HEART:
                return 4;
            case HBK_HAND_PALMUP:
                return 3;
            case HBK_HAND_OK:
                return 7;
            case HBK_HAND_BLESS:
                return 10;
            case "HBK_HAND_666":
                return 9;
            // HBK_HAND_NO_GESTURE also lands here and gets 0, matching HBKHandGestures.
            default:
                return 0;
        }
    }

    /**
     * For example, the path format with HBK_HAND_OK and uid 42 gives
     * key_magic_group_path_HBK_HAND_OK_42.
     */
    private static String getKey(String format, String gestureName, long uid) {
        if (TextUtils.isEmpty(gestureName)) {
            return "";
        }
        return String.format(Locale.US, format, new Object[]{gestureName, Long.valueOf(uid)});
    }

    /**
     * Returns true as soon as one gesture in SDK_KEY_ARRAY has a non-empty stored path for uid. It
     * returns false only when all ten are empty.
     */
    public static boolean isUsingGestureMagic(long uid) {
        // The in-use check reads through the gameId overload, passing the current magic id.
        int magicId = (int) MagicManager.getInstance().getMagicId();
        for (String gestureGroupPath : SDK_KEY_ARRAY) {
            if (!TextUtils.isEmpty(getGestureGroupPath(gestureGroupPath, uid, magicId))) {
                return true;
            }
        }
        return false;
    }

    /**
     * If the group is null or the item is null, this returns an empty string without writing
     * anything. Otherwise it computes the file path, stores the path, tab name and item name, and
     * returns the path.
     */
    private static String setGestureGroupAllValue(GestureGroup gestureGroup, long uid, MagicItem magicItem) {
        String path = "";
        if (gestureGroup != null) {
            if (magicItem == null) {
                return path;
            }
            // path is still "" here, so the key is just the item id as text. For example, item 12
            // gives files/GestureMagicV2/12/<MD5 of file URL>.
            path = new BaseResource("GestureMagicV2").getFilePath(magicItem.getId() + path, magicItem.getFileMd5(), magicItem.getFileUrl());
            // The key comes from the group's gesturemagicSdkInfo, not from the item, so every item
            // in one group writes to the same gesture's entry and the last write wins.
            setGestureGroupPath(gestureGroup.getGesturemagicSdkInfo(), uid, path);
            setGestureGroupName(gestureGroup.getGesturemagicSdkInfo(), uid, gestureGroup.getTabName());
            setGestureGroupItemName(gestureGroup.getGesturemagicSdkInfo(), uid, magicItem.getPasterName());
        }
        return path;
    }

    private static void setGestureGroupItemName(String gestureName, long uid, String itemName) {
        // Writes go through setStringAsync, while all reads here use getString.
        config().setStringAsync(getKey(KEY_MAGIC_GROUP_ITEM_NAME, gestureName, uid), itemName);
    }

    private static void setGestureGroupName(String gestureName, long uid, String groupName) {
        config().setStringAsync(getKey(KEY_MAGIC_GROUP_NAME, gestureName, uid), groupName);
    }

    private static void setGestureGroupPath(String gestureName, long uid, String path) {
        config().setStringAsync(getKey(KEY_MAGIC_GROUP_PATH, gestureName, uid), path);
    }

    /**
     * This needs both the item and its gestureGroup to be non-null; otherwise it returns an empty
     * string and stores nothing.
     */
    public static String setGestureGroupPathByItem(MagicItem magicItem, long uid) {
        if (magicItem == null) {
            return "";
        }
        GestureGroup gestureGroup = magicItem.getGestureGroup();
        if (gestureGroup == null) {
            return "";
        }
        return setGestureGroupAllValue(gestureGroup, uid, magicItem);
    }

    public static String getGestureGroupPath(String gestureName, long uid, int gameId) {
        return config().getString(getKey(KEY_MAGIC_GROUP_PATH, gestureName, uid, gameId), "");
    }

    /**
     * gameId is accepted but not put into the key, so the result matches the three-argument getKey
     * and this reads the same entry as getGestureGroupPath(name, uid).
     */
    private static String getKey(String format, String gestureName, long uid, int gameId) {
        if (TextUtils.isEmpty(gestureName)) {
            return "";
        }
        return String.format(Locale.US, format, new Object[]{gestureName, Long.valueOf(uid)});
    }

    /**
     * This is the inverse of getGestureKey for codes 1 to 10. Any other code, including 0 and
     * negatives, gives HBK_HAND_NO_GESTURE, so getGestureKey(getGestureKeyName(k)) returns k only
     * for 1 to 10 and 0 otherwise.
     */
    public static String getGestureKeyName(int key) {
        switch (key) {
            case 1:
                return HBK_HAND_VICTORY;
            case 2:
                return HBK_HAND_FIST;
            case 3:
                return HBK_HAND_PALMUP;
            case 4:
                return HBK_HAND_FINGER_HEART;
            case 5:
                return HBK_HAND_HAND_LOVE;
            case 6:
                return HBK_HAND_GOOD;
            case 7:
                return HBK_HAND_OK;
            case 8:
                return HBK_HAND_PALM;
            case 9:
                return "HBK_HAND_666";
            case 10:
                return HBK_HAND_BLESS;
            default:
                return "HBK_HAND_NO_GESTURE";
        }
    }
}
