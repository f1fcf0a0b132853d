/*
 * Handles a finished sticker download on the dialog's side. It marks the item as downloaded on
 * every page and reports a successful download for its ID. Then, 1.5 seconds later, it runs a
 * RetryRunnable that replays onStickerClick for the same item, page position and group.
 */
package com.dallevex.nimogameassist.dialog;

import com.dallevex.nimogameassist.adapter.movescale.LiveStickerItemData;
import com.dallevex.nimogameassist.view.movescale.IconRecyclerViewLayout;
import com.calnorel.wup.nimobase.LiveStickerItem;

class SuccessRunnable implements Runnable {
    final StickerDownloadListener.ForShowIcon listener;
    final String filePath;
    final LiveStickerItem item;
    final int position;
    final int groupId;
    SuccessRunnable(StickerDownloadListener.ForShowIcon listener1, String path, LiveStickerItem item1, int pos, int id){
        listener = listener1;
        filePath = path;
        item = item1;
        position = pos;
        groupId = id;
    }

    public void run() {
        StringBuilder builder = new StringBuilder();
        builder.append("jdoe downLoadSuccess : ");
        builder.append(filePath);
        // Without an item there is nothing to mark, so no update, report or replayed click
        // happens.
        if (item == null) {
            return;
        }
        LiveStickerItemData iconData = new LiveStickerItemData(item.getSMD5(), item, true);
        for (int i = 0; i < listener.dialog.layouts.size(); i++) {
            IconRecyclerViewLayout layout = listener.dialog.layouts.get(i);
            if (layout != null) {
                StringBuilder builder2 = new StringBuilder();
                builder2.append("jdoe updateDownLoadType downLoadSuccess : ");
                builder2.append(filePath);
                layout.updateItem(iconData);
            }
        }
        listener.dialog.reportDownloadResult(true, item.getIItemID());
        // Posted through viewPager, so the replay runs on that view's thread after 1500 ms with
        // position and groupId unchanged.
        listener.dialog.viewPager.postDelayed(new RetryRunnable(this), 1500L);
    }
}
