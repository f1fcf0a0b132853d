/*
 * Defines the caption editor's bottom-menu actions as shared MenuActionBean constants built once
 * in the static block. getCaptioMenuActions assembles the list for the current selection state.
 */
package com.duowan.live.anchor.uploadvideo.sdk.data;

import com.duowan.live.anchor.videoedit.impl.R;

import java.util.ArrayList;
import java.util.List;

/**
 * CaptioMenuActionCons
 * Description: 字幕编辑底部菜单栏
 */
public class CaptioMenuActionCons {

    /**
     * Each id string is stored in its matching bean as the edit action id.
     */
    public static final String ID_CAPTIO_ADD = "id_captio_add";
    public static final String ID_CAPTIO_STYLE = "id_captio_style";

    public static final String ID_CAPTIO_DELETE = "id_captio_delete";


    public static final MenuActionBean sCaptionAdd;
    public static final MenuActionBean sCaptionStyle;
    public static final MenuActionBean sTCaptionDelete;

    static {
        sCaptionAdd = new MenuActionBean(ID_CAPTIO_ADD, R.string.ve_add_caption, R.drawable.ve_icon_captio_add);
        sCaptionStyle = new MenuActionBean(ID_CAPTIO_STYLE, R.string.ve_caption_style, R.drawable.ve_icon_captio_style);
        sTCaptionDelete = new MenuActionBean(ID_CAPTIO_DELETE, R.string.hyzs_delete, R.drawable.ve_icon_captio_delete);
    }

    /**
     * The list always starts with add. Style and delete follow only when a caption is selected, so
     * false gives [add] and true gives [add, style, delete]. The list is new on each call, but the
     * beans inside are shared, so a setter call on one changes it in every list.
     */
    public static List<MenuActionBean> getCaptioMenuActions(boolean hasSelectCaption) {
        List<MenuActionBean> menuActionList = new ArrayList<>();
        menuActionList.add(sCaptionAdd);
        if (hasSelectCaption) {
            menuActionList.add(sCaptionStyle);
            menuActionList.add(sTCaptionDelete);
        }
        return menuActionList;
    }
}
