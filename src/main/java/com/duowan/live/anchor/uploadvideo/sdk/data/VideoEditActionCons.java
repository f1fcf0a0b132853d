/*
 * Builds the clip-editing action menus as lists of shared MenuActionBean constants, each pairing a
 * string ID with a label string resource and an icon drawable resource. Each getter returns a new
 * ArrayList filled in a fixed order, so callers can change the list without affecting later calls,
 * though the beans inside are the same static instances every time. The main list depends on
 * caller flags and on the global VideoProperties.isSimpleMode, read at call time; the two
 * live-sticker lists ignore that flag.
 */
package com.duowan.live.anchor.uploadvideo.sdk.data;

import com.duowan.live.anchor.uploadvideo.data.VideoProperties;
import com.duowan.live.anchor.videoedit.impl.R;

import java.util.ArrayList;
import java.util.List;

public class VideoEditActionCons {
    /**
     * Each ID string equals its constant name and is the first argument of the matching bean
     * below.
     */
    public static final String ID_CHANGEHEAD = "ID_CHANGEHEAD";
    public static final String ID_REPLACE = "ID_REPLACE";
    public static final String ID_FILTER = "ID_FILTER";
    public static final String ID_TAILORING = "ID_TAILORING";
    public static final String ID_SEGMENTATION = "ID_SEGMENTATION";
    public static final String ID_TRANSPARENCY = "ID_TRANSPARENCY";
    public static final String ID_SPEED = "ID_SPEED";
    public static final String ID_VOLUME = "ID_VOLUME";
    public static final String ID_VOICE = "ID_VOICE";
    public static final String ID_DELETE = "ID_DELETE";
    public static final String ID_ANIM = "ID_ANIM";
    public static final String ID_ADD_LIVE_STICKER = "ID_ADD_LIVE_STICKER";

    /**
     * Beans are created once at class load and shared by every list the getters return.
     */
    public static final MenuActionBean sChangeHead = new MenuActionBean(ID_CHANGEHEAD, R.string.ve_action_change_head, R.drawable.ve_icon_clip_change_head);
    public static final MenuActionBean sReplace = new MenuActionBean(ID_REPLACE, R.string.ve_action_replace, R.drawable.ve_icon_clip_replace);
    public static final MenuActionBean sFilter = new MenuActionBean(ID_FILTER, R.string.ve_action_filter, R.drawable.ve_icon_clip_filter);
    public static final MenuActionBean sTailoring = new MenuActionBean(ID_TAILORING, R.string.ve_action_tailoring, R.drawable.vesdk_icon_clip_tailoring);
    public static final MenuActionBean sSegmentation = new MenuActionBean(ID_SEGMENTATION, R.string.ve_action_segmentation, R.drawable.ve_icon_clip_segment);
    public static final MenuActionBean sTransparency = new MenuActionBean(ID_TRANSPARENCY, R.string.ve_action_transparency, R.drawable.ve_icon_clip_transparency);
    public static final MenuActionBean sSpeed = new MenuActionBean(ID_SPEED, R.string.ve_action_speed, R.drawable.ve_icon_clip_speed);
    public static final MenuActionBean sVolume = new MenuActionBean(ID_VOLUME, R.string.ve_action_volume, R.drawable.ve_icon_clip_volume);
    public static final MenuActionBean sVoice = new MenuActionBean(ID_VOICE, R.string.ve_action_voice, R.drawable.ve_icon_clip_voice);
    public static final MenuActionBean sDelete = new MenuActionBean(ID_DELETE, R.string.ve_action_delete, R.drawable.ve_icon_clip_delete);
    public static final MenuActionBean sAnim = new MenuActionBean(ID_ANIM, R.string.ve_animation, R.drawable.ve_icon_clip_anim);
    public static final MenuActionBean sAddLiveSticker = new MenuActionBean(ID_ADD_LIVE_STICKER, R.string.ve_add_live_sticker, R.drawable.ve_icon_clip_add_live_sticker);

    /**
     * Example: hasRealFaces true, needShowAnim false and simple mode on gives ChangeHead,
     * Tailoring, Segmentation, Transparency, Speed, Volume, Delete (7 items); both flags false
     * with simple mode off gives Replace, Filter, then the same six fixed items (8).
     */
    public static List<MenuActionBean> getVideoEditActions(boolean hasRealFaces, boolean needShowAnim) {
        List<MenuActionBean> data = new ArrayList<>();
        if (hasRealFaces) {
            data.add(sChangeHead);
        }
        // Simple mode drops Replace and Filter; the check is split around the Anim step so Anim
        // sits between Replace and Filter when all three are present.
        if (!VideoProperties.isSimpleMode) {
            data.add(sReplace);
        }
        if (needShowAnim) {
            data.add(sAnim);
        }
        if (!VideoProperties.isSimpleMode) {
            data.add(sFilter);
        }
        // These six are added regardless of any flag, so the list is never empty.
        data.add(sTailoring);
        data.add(sSegmentation);
        data.add(sTransparency);
        data.add(sSpeed);
        data.add(sVolume);
        data.add(sDelete);
        return data;
    }

    /**
     * Always the same nine entries, led by AddLiveSticker; Replace and Filter are included even in
     * simple mode, and ChangeHead and Anim never appear.
     */
    public static List<MenuActionBean> getVideoLiveStickerEditActions() {
        List<MenuActionBean> mData = new ArrayList<>();
        mData.add(sAddLiveSticker);
        mData.add(sReplace);
        mData.add(sFilter);
        mData.add(sTailoring);
        mData.add(sSegmentation);
        mData.add(sTransparency);
        mData.add(sSpeed);
        mData.add(sVolume);
        mData.add(sDelete);
        return mData;
    }

    /**
     * Single-entry list offering only AddLiveSticker.
     */
    public static List<MenuActionBean> getVideoLiveStickerEmptyActions() {
        List<MenuActionBean> mData = new ArrayList<>();
        mData.add(sAddLiveSticker);
        return mData;
    }
}
