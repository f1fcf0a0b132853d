/*
 * Runs on the main thread after a sticker download fails. It rebuilds that sticker's item data
 * with its downloaded flag off and pushes it to each page layout of the dialog, so the sticker's
 * cell is redrawn in that state.
 */
package com.dallevex.nimogameassist.dialog;

import com.dallevex.nimogameassist.adapter.movescale.LiveStickerItemData;
import com.dallevex.nimogameassist.view.movescale.IconRecyclerViewLayout;
import com.calnorel.wup.nimobase.LiveStickerItem;

class DownloadErrorTask implements Runnable {
    final StickerDownloadListener listener;
    final LiveStickerItem item;

    DownloadErrorTask(StickerDownloadListener listener, LiveStickerItem item) {
        this.listener = listener;
        this.item = item;
    }

    @Override
    public void run() {
        if (item == null) {
            return;
        }
        // Built the same way as in DownloadSuccessTask, except the third argument is false here
        // where that task passes true.
        LiveStickerItemData itemData = new LiveStickerItemData(item.getSMD5(), item, false);
        for (int i = 0; i < listener.dialog.pageLayouts.size(); i++) {
            IconRecyclerViewLayout view = listener.dialog.pageLayouts.get(i);
            // Null page entries are skipped, so the loop goes on to the remaining layouts.
            if (view != null) {

                view.updateItem(itemData);
            }
        }
    }
}
