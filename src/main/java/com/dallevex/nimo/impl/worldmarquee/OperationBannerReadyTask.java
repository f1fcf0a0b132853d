/*
 * Preloads the picture labels of a room banner notice one by one and, once the queue is empty,
 * hands the notice to PushRichTextUtil as an operation banner event. Ordering and failure handling
 * come from the base task, so the banner is still posted when some pictures fail to load.
 */
package com.dallevex.nimo.impl.worldmarquee;

import com.dallevex.nimo.utils.CommonUtil;
import com.dallevex.nimo.utils.LogUtil;
import com.calnorel.wup.nimobase.RichLabel;
import com.calnorel.wup.nimobase.RoomMsgBannerNotice;

/**
 * @Description: 运营活动banner
 */
public class OperationBannerReadyTask extends MsgBaseTask<RoomMsgBannerNotice> {

    private static final String TAG = "OperationBannerReadyTask";

    public OperationBannerReadyTask(RoomMsgBannerNotice object, int cachedHeight) {
        super(object, cachedHeight);
    }

    @Override
    protected void addImageToQueen() {

        if (object != null) {

            // Only labels of iType 2 with a non-empty picture URL are queued. With none, the
            // banner is posted on the first preDownload.
            if (object.tRichText != null && object.tRichText.mRichLabel != null) {
                for (RichLabel richLabel : object.tRichText.mRichLabel.values()) {
                    if (richLabel.iType == 2 &&
                            richLabel.tPic != null
                            && !CommonUtil.isEmpty(richLabel.tPic.sUrl)) {
                        urlList.offer(richLabel.tPic.sUrl);
                    }
                }
            }

            LogUtil.i(TAG, "urllist size:" + urlList.size());
        }
    }

    @Override
    protected void preDownload() {
        String url = urlList.poll();
        if (url != null) {
            /**load image and cache it*/
            cacheImage(url);

        } else {
            LogUtil.i(TAG, "download finished");
            // Reached only when poll returns null, after every queued URL has been loaded, found
            // cached or has failed.
            PushRichTextUtil.getInstance().postOperationBannerEvent(object);

        }
    }
}
