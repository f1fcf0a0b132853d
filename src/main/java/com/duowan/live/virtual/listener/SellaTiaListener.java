/*
 * Deprecated click handler for 2D avatars: it logs whether the item is downloaded and whether a 2D
 * avatar is live, passes the item to ModelListener, and posts a download notice on the event bus
 * when the item is not yet downloaded.
 */
package com.duowan.live.virtual.listener;

import com.duowan.auk.ArkUtils;
import com.duowan.auk.util.L;
import com.duowan.live.virtual.SellaTiaManager;
import com.duowan.live.virtual.event.SellaTiaDownloadNotice;
import com.duowan.live.virtual.model.ModelItem;

@Deprecated
public class SellaTiaListener {
    private static final String TAG = "SellaTiaListener";

    public static void onClickVirtual2DAfterCheckout(final ModelItem mItem, final boolean isShowTip) {
        boolean hasDownload = SellaTiaManager.isDownloaded(mItem);
        L.info(TAG, "onClickVirtual2DAfterCheckout hasDownload=" + hasDownload+"-living2d="+ ModelListener.is2DLiving());
        ModelListener.onClickAfterDownload(mItem, true);
        if (!hasDownload) {
            ArkUtils.send(new SellaTiaDownloadNotice(mItem));
            L.info(TAG, "!SellaTiaManager.isDownloaded(mItem)");
        }
    }
}
