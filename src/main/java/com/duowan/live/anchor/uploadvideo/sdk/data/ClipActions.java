/*
 * Defines the shared menu entries for editing a clip and puts them into ordered lists for the
 * different clip menus. Each entry pairs a string id with a label string resource and an icon
 * drawable. The builders pick entries by their flags and by the global
 * VideoGlobalConfig.isSelected switch. Every builder returns a new ArrayList on each call, so a
 * caller can change its list without affecting others. The EditMenuItem objects themselves are the
 * same static instances in every list.
 */
package com.duowan.live.anchor.uploadvideo.sdk.data;

import com.duowan.live.anchor.uploadvideo.data.VideoGlobalConfig;
import com.duowan.live.anchor.videoedit.impl.R;

import java.util.ArrayList;
import java.util.List;

public class ClipActions {
    public final static EditMenuItem changeHeadItem = new EditMenuItem("ID_CHANGEHEAD", R.string.ve_action_change_head, R.drawable.ve_icon_clip_change_head);
    public final static EditMenuItem replaceItem = new EditMenuItem("ID_REPLACE", R.string.ve_action_replace, R.drawable.ve_icon_clip_replace);
    public final static EditMenuItem filterItem = new EditMenuItem("ID_FILTER", R.string.ve_action_filter, R.drawable.ve_icon_clip_filter);
    public final static EditMenuItem tailoringItem = new EditMenuItem("ID_TAILORING", R.string.ve_action_tailoring, R.drawable.vesdk_icon_clip_tailoring);
    public final static EditMenuItem segmentationItem = new EditMenuItem("ID_SEGMENTATION", R.string.ve_action_segmentation, R.drawable.ve_icon_clip_segment);
    public final static EditMenuItem transparencyItem = new EditMenuItem("ID_TRANSPARENCY", R.string.ve_action_transparency, R.drawable.ve_icon_clip_transparency);
    public final static EditMenuItem speedItem = new EditMenuItem("ID_SPEED", R.string.ve_action_speed, R.drawable.ve_icon_clip_speed);
    public final static EditMenuItem volumeItem = new EditMenuItem("ID_VOLUME", R.string.ve_action_volume, R.drawable.ve_icon_clip_volume);
    public final static EditMenuItem voiceItem = new EditMenuItem("ID_VOICE", R.string.ve_action_voice, R.drawable.ve_icon_clip_voice);
    public final static EditMenuItem deleteItem = new EditMenuItem("ID_DELETE", R.string.ve_action_delete, R.drawable.ve_icon_clip_delete);
    public final static EditMenuItem animItem = new EditMenuItem("ID_ANIM", R.string.ve_animation, R.drawable.ve_icon_clip_anim);
    public final static EditMenuItem addLiveStickerItem = new EditMenuItem("ID_ADD_LIVE_STICKER", R.string.ve_add_live_sticker, R.drawable.ve_icon_clip_add_live_sticker);

    /**
     * Entries are added in display order: change head, replace, animation, filter, then the six
     * fixed entries ending with delete. With both flags false and VideoGlobalConfig.isSelected
     * true, the result is tailoring, segmentation, transparency, speed, volume, delete. With both
     * flags true and isSelected false, it holds all ten.
     */
    public static List<EditMenuItem> buildClipActions(boolean changeHeadVisibility, boolean mirrorClipVisibility) {
        List<EditMenuItem> items = new ArrayList<>();
        if (changeHeadVisibility) {
            items.add(changeHeadItem);
        }
        // isSelected hides both replace and filter. It is read at call time, so a list built
        // earlier does not follow later changes to the flag.
        if (!VideoGlobalConfig.isSelected) {
            items.add(replaceItem);
        }
        if (mirrorClipVisibility) {
            items.add(animItem);
        }
        if (!VideoGlobalConfig.isSelected) {
            items.add(filterItem);
        }
        items.add(tailoringItem);
        items.add(segmentationItem);
        items.add(transparencyItem);
        items.add(speedItem);
        items.add(volumeItem);
        items.add(deleteItem);
        return items;
    }

    /**
     * Fixed nine-entry menu that starts with the live sticker entry and, unlike buildClipActions,
     * does not consult VideoGlobalConfig.
     */
    public static List<EditMenuItem> buildFullClipActions() {
        List<EditMenuItem> items = new ArrayList<>();
        items.add(addLiveStickerItem);
        items.add(replaceItem);
        items.add(filterItem);
        items.add(tailoringItem);
        items.add(segmentationItem);
        items.add(transparencyItem);
        items.add(speedItem);
        items.add(volumeItem);
        items.add(deleteItem);
        return items;
    }

    public static List<EditMenuItem> buildLiveStickerActions() {
        List<EditMenuItem> items = new ArrayList<>();
        items.add(addLiveStickerItem);
        return items;
    }
}
