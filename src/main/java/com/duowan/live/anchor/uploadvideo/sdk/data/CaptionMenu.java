/*
 * Builds the caption edit menu from three shared static menu items. The add item always comes
 * first. The style and delete items are appended only when the caller says delete is visible.
 */
package com.duowan.live.anchor.uploadvideo.sdk.data;

import com.duowan.live.anchor.videoedit.impl.R;

import java.util.ArrayList;
import java.util.List;

public class CaptionMenu {

    public static final EditMenuItem addCaption = new EditMenuItem("id_captio_add",R.string.ve_add_caption,R.drawable.ve_icon_captio_add);

    public static final EditMenuItem captionStyle = new EditMenuItem("id_captio_style",R.string.ve_caption_style,R.drawable.ve_icon_captio_style);

    public static final EditMenuItem deleteCaption = new EditMenuItem("id_captio_delete",R.string.hyzs_delete,R.drawable.ve_icon_captio_delete);

    /**
     * Returns a new list on each call, so callers may change it. For example, false gives [add]
     * and true gives [add, style, delete].
     */
    public static List<EditMenuItem> getMenuItems(boolean isDeleteVisible){
        List<EditMenuItem> result = new ArrayList<>();
        result.add(addCaption);
        if (isDeleteVisible){
            result.add(captionStyle);
            result.add(deleteCaption);
        }
        return result;
    }
}
