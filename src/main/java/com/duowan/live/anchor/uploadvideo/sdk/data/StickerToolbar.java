/*
 * Holds the static entries for the sticker toolbar and the frame toolbar and returns fresh,
 * ordered lists of them. The sticker toolbar depends on VideoGlobalConfig.isUploading and the
 * caller's canDelete flag. The two frame toolbars are fixed lists that differ only in whether the
 * remove entry is offered.
 */
package com.duowan.live.anchor.uploadvideo.sdk.data;

import com.duowan.live.anchor.uploadvideo.data.VideoGlobalConfig;
import com.duowan.live.anchor.videoedit.impl.R;

import java.util.ArrayList;
import java.util.List;

public class StickerToolbar {
    public final static EditMenuItem addStickerItem = new EditMenuItem("id_sticker_add", R.string.ve_add_sticker, R.drawable.ve_asset_sticker);

    public final static EditMenuItem deleteStickerItem = new EditMenuItem("id_sticker_del", R.string.ve_delete, R.drawable.ve_asset_delete);

    public final static EditMenuItem editAnimItem = new EditMenuItem("id_edit_anim", R.string.ve_sticker_edit_amin, R.drawable.ve_sticker_edit_amin);

    public final static EditMenuItem addFrameItem = new EditMenuItem("id_frame_add", R.string.ve_sticker_add_frame, R.drawable.ve_sticker_add_frame);

    public final static EditMenuItem removeFrameItem = new EditMenuItem("id_frame_remove", R.string.ve_sticker_remove_frame, R.drawable.ve_sticker_remove_frame);

    /**
     * Shares its icon with addFrameItem; only the id and the label tell the two entries apart.
     */
    public final static EditMenuItem aiTrackFrameItem = new EditMenuItem("id_frame_ai", R.string.ve_sticker_add_ai_track, R.drawable.ve_sticker_add_frame);

    public final static EditMenuItem outputFrameItem = new EditMenuItem("id_frame_out_put", R.string.ve_sticker_out_put_frame, R.drawable.ve_sticker_out_put_frame);

    /**
     * Returns add then output: the same order as buildFrameToolbar, without the remove entry
     * between them.
     */
    public static List<EditMenuItem> buildFrameToolbarNoRemove(boolean canDelete) {
        List<EditMenuItem> items = new ArrayList<>();
        items.add(addFrameItem);
        items.add(outputFrameItem);
        return items;
    }

    public static List<EditMenuItem> buildFrameToolbar(boolean canDelete) {
        List<EditMenuItem> items = new ArrayList<>();
        items.add(addFrameItem);
        items.add(removeFrameItem);
        items.add(outputFrameItem);
        return items;
    }

    public static List<EditMenuItem> buildStickerToolbar(boolean canDelete) {
        List<EditMenuItem> items = new ArrayList<>();
        items.add(addStickerItem);
        // Edit animation appears only while uploading and when canDelete is false. For example,
        // uploading with canDelete true gives add then delete, and so does not uploading.
        // Uploading with canDelete false gives add, edit animation, delete.
        if (VideoGlobalConfig.isUploading && !canDelete) {
            items.add(editAnimItem);
        }
        items.add(deleteStickerItem);
        return items;
    }

    public static List<EditMenuItem> buildDefaultStickerToolbar() {
        List<EditMenuItem> items = new ArrayList<>();
        items.add(addStickerItem);
        return items;
    }

}
