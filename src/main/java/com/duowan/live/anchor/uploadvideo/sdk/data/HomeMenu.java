/*
 * Builds the top-level editing menu from seven static entries. Cut is always first. The remaining
 * entries appear only while VideoGlobalConfig.isSelected is false, so a selected state shrinks the
 * menu to cut alone.
 */
package com.duowan.live.anchor.uploadvideo.sdk.data;

import com.duowan.live.anchor.uploadvideo.data.VideoGlobalConfig;
import com.duowan.live.anchor.videoedit.impl.R;

import java.util.ArrayList;
import java.util.List;

public class HomeMenu {
    public final static EditMenuItem cutItem = new EditMenuItem("ID_HOME_CUT", R.string.ve_cut, R.drawable.ve_asset_cut);
    public final static EditMenuItem captionItem = new EditMenuItem("ID_HOME_CAPTION", R.string.ve_caption, R.drawable.ve_asset_caption);
    public final static EditMenuItem changeHeadItem = new EditMenuItem("ID_HOME_CHANGE_HEAD", R.string.ve_action_change_head, R.drawable.ve_icon_clip_change_head);
    public final static EditMenuItem stickerItem = new EditMenuItem("ID_HOME_STICKER", R.string.ve_sticker, R.drawable.ve_asset_sticker);
    public final static EditMenuItem musicItem = new EditMenuItem("ID_HOME_MUSIC", R.string.ve_music, R.drawable.ve_asset_music);
    public final static EditMenuItem canvasItem = new EditMenuItem("ID_HOME_CANVAS", R.string.ve_canvas, R.drawable.ve_asset_canvas);
    public final static EditMenuItem pictureInPictureItem = new EditMenuItem("ID_HOME_PICTURE_IN_PICTURE", R.string.ve_picture_in_picture, R.drawable.ve_asset_picture_in_picture);

    public static List<EditMenuItem> buildHomeMenu(boolean changeHeadVisibility) {
        List<EditMenuItem> items = new ArrayList<>();
        items.add(cutItem);
        // Checked on every call. With isSelected false and changeHeadVisibility true, the list has
        // seven entries; with that flag false, it has six. After cut, caption comes first and
        // picture in picture last.
        if(!VideoGlobalConfig.isSelected){
            items.add(captionItem);
            // changeHeadVisibility has no effect while isSelected is true, since this line is only
            // reached inside the branch.
            if(changeHeadVisibility) items.add(changeHeadItem);
            items.add(stickerItem);
            items.add(musicItem);
            items.add(canvasItem);
            items.add(pictureInPictureItem);
        }
        return items;
    }
}
