/*
 * Defines the sticker editor's bottom-menu actions and builds the lists shown in each editing
 * state: no sticker, a selected sticker, and two keyframe-editing lists. The beans are shared
 * constants built in the static block. Each getter returns a fresh list.
 */
package com.duowan.live.anchor.uploadvideo.sdk.data;

import com.duowan.live.anchor.uploadvideo.data.VideoProperties;
import com.duowan.live.anchor.videoedit.impl.R;

import java.util.ArrayList;
import java.util.List;

/**
 * StickerMenuActionCons
 * Description: 贴图编辑底部菜单栏
 */
public class StickerMenuActionCons {
    public static final String ID_STICKER_ADD = "id_sticker_add";
    public static final String ID_STICKER_DEL = "id_sticker_del";
    public static final String ID_EDIT_ANIM = "id_edit_anim";
    public static final String ID_FRAME_ADD = "id_frame_add";
    public static final String ID_FRAME_REMOVE = "id_frame_remove";
    public static final String ID_FRAME_AI = "id_frame_ai";
    public static final String ID_FRAME_OUT_PUT = "id_frame_out_put";


    public static final MenuActionBean sStickerAdd;
    public static final MenuActionBean sStickerDel;
    public static final MenuActionBean sEditAnim;
    public static final MenuActionBean sFrameAdd;
    public static final MenuActionBean sFrameRemove;
    public static final MenuActionBean sFrameAI;
    public static final MenuActionBean sFrameOutPut;

    static {
        sStickerAdd = new MenuActionBean(ID_STICKER_ADD, R.string.ve_add_sticker, R.drawable.ve_asset_sticker);
        sStickerDel = new MenuActionBean(ID_STICKER_DEL, R.string.ve_delete, R.drawable.ve_asset_delete);
        sEditAnim = new MenuActionBean(ID_EDIT_ANIM, R.string.ve_sticker_edit_amin, R.drawable.ve_sticker_edit_amin);
        sFrameAdd = new MenuActionBean(ID_FRAME_ADD, R.string.ve_sticker_add_frame, R.drawable.ve_sticker_add_frame);
        sFrameRemove = new MenuActionBean(ID_FRAME_REMOVE, R.string.ve_sticker_remove_frame, R.drawable.ve_sticker_remove_frame);
        // The AI-track action reuses the add-frame icon with its own label. None of the list
        // builders in this class include it.
        sFrameAI = new MenuActionBean(ID_FRAME_AI, R.string.ve_sticker_add_ai_track, R.drawable.ve_sticker_add_frame);
        sFrameOutPut = new MenuActionBean(ID_FRAME_OUT_PUT, R.string.ve_sticker_out_put_frame, R.drawable.ve_sticker_out_put_frame);
    }

    /**
     * With no sticker present, the menu offers only add.
     */
    public static List<MenuActionBean> getStickerEmptyActions() {
        List<MenuActionBean> menuActionList = new ArrayList<>();
        menuActionList.add(sStickerAdd);
        return menuActionList;
    }

    /**
     * Edit-animation appears between add and delete only when
     * VideoProperties.enableEditAnimSticker is on and pointHasAnim is false. Otherwise the list is
     * [add, delete].
     */
    public static List<MenuActionBean> getSelectActions(boolean pointHasAnim) {
        List<MenuActionBean> menuActionList = new ArrayList<>();
        menuActionList.add(sStickerAdd);
        if (VideoProperties.enableEditAnimSticker && !pointHasAnim) {
            menuActionList.add(sEditAnim);
        }
        menuActionList.add(sStickerDel);
        return menuActionList;
    }

    /**
     * Returns add frame followed by output frame.
     */
    public static List<MenuActionBean> getAnimAddActions(boolean aiRecognise) {
        List<MenuActionBean> menuActionList = new ArrayList<>();
        menuActionList.add(sFrameAdd);
        menuActionList.add(sFrameOutPut);
        return menuActionList;
    }

    /**
     * Same as getAnimAddActions, but with remove frame placed between add and output, giving three
     * items.
     */
    public static List<MenuActionBean> getAnimRemoveActions(boolean aiRecognise) {
        List<MenuActionBean> menuActionList = new ArrayList<>();
        menuActionList.add(sFrameAdd);
        menuActionList.add(sFrameRemove);
        menuActionList.add(sFrameOutPut);
        return menuActionList;
    }
}
