/*
 * Marks a sticker as not downloaded on every page of the sticker dialog. It wraps the item in a
 * LiveStickerItemData with the flag false and hands it to each non-null page layout. It reaches
 * the pages through the listener's dialog, so it updates whatever layouts that dialog holds when
 * it runs.
 */
package com.dallevex.nimogameassist.dialog;

import com.dallevex.nimogameassist.adapter.movescale.LiveStickerItemData;
import com.dallevex.nimogameassist.view.movescale.IconRecyclerViewLayout;
import com.calnorel.wup.nimobase.LiveStickerItem;

class ErrorRunnable implements Runnable {
    final StickerDownloadListener.ForShowIcon listener;
    final LiveStickerItem item;
    ErrorRunnable(StickerDownloadListener.ForShowIcon listener1, LiveStickerItem item1){
        listener = listener1;
        item = item1;
    }

    public void run() {
        StringBuilder builder = new StringBuilder();
        builder.append("jdoe downLoadError : ");
        builder.append(item.iItemID);
        builder.append("      url : ");
        builder.append(item.sResource);
        builder.append("      md5 : ");
        builder.append(item.sMD5);
        if (item == null) {
            return;
        }
        // The md5 goes first and the flag is false here, where SuccessRunnable passes true.
        LiveStickerItemData iconData = new LiveStickerItemData(item.getSMD5(), item, false);
        for (int i = 0; i < listener.dialog.layouts.size(); i++) {
            IconRecyclerViewLayout layout = listener.dialog.layouts.get(i);
            if (layout != null) {
                layout.updateItem(iconData);
            }
        }
    }
}
