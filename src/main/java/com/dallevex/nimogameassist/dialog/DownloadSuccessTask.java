/*
 * Runs on the main thread once a sticker file has downloaded. It marks the sticker as downloaded
 * in every page layout and reports a successful download. It then posts a DelayedStickerClickTask
 * on the view pager for 1.5 seconds later, which clicks the same sticker again.
 */
package com.dallevex.nimogameassist.dialog;

import com.dallevex.nimogameassist.adapter.movescale.LiveStickerItemData;
import com.dallevex.nimogameassist.view.movescale.IconRecyclerViewLayout;
import com.calnorel.wup.nimobase.LiveStickerItem;

class DownloadSuccessTask implements Runnable {
    final StickerDownloadListener listener;
    final String filePath;
    final LiveStickerItem item;
    final int position;
    final int groupId;

    DownloadSuccessTask(StickerDownloadListener listener, String filePath, LiveStickerItem item, int position, int groupId) {
        this.listener = listener;
        this.filePath = filePath;
        this.item = item;
        this.position = position;
        this.groupId = groupId;
    }

    @Override
    public void run() {
        if (item == null) {
            return;
        }
        // The true flag is the only difference from the item data that DownloadErrorTask builds.
        LiveStickerItemData itemData = new LiveStickerItemData(item.getSMD5(), item, true);
        for (int i = 0; i < listener.dialog.pageLayouts.size(); i++) {
            IconRecyclerViewLayout view = listener.dialog.pageLayouts.get(i);
            if (view != null) {
                view.updateItem(itemData);
            }
        }

        listener.dialog.reportDownloadResult(true,item.getIItemID());
        // The delayed task reads position, item and groupId back from this object. Its click goes
        // through onStickerClicked, which hands the item to IconDownloadManager again, so the add
        // step is driven by that second pass.
        listener.dialog.viewPager.postDelayed(new DelayedStickerClickTask(this), 1500L);
    }
}
