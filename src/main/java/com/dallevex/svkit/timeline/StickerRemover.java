/*
 * Callback that, whenever its entity reports a change, removes the held sticker from that
 * sticker's captionManager, looking it up by the sticker's id.
 */
package com.dallevex.svkit.timeline;

import com.dallevex.svkit.edit.ISvTimelineEntity;
import com.dallevex.svkit.edit.SvTimelineSticker;

public class StickerRemover implements ISvTimelineEntity.TimelineEntityCallBack {

    public final SvTimelineSticker sticker;

    public StickerRemover(SvTimelineSticker sticker) {
        this.sticker = sticker;
    }

    @Override
    public void onEntityChanged() {
        sticker.captionManager.removeSticker(Integer.valueOf(sticker.getId()));
    }
}
