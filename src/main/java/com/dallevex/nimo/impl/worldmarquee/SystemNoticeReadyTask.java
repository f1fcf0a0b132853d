/*
 * Prepares a system chat notice for display. It gathers the URLs of the notice's image labels and
 * caches one per preDownload call. Once none remain, it posts the chat event through
 * PushRichTextUtil, choosing the new or the older variant by isNew.
 */
package com.dallevex.nimo.impl.worldmarquee;

import com.dallevex.nimo.utils.CommonUtil;
import com.dallevex.nimo.utils.LogUtil;
import com.calnorel.wup.nimobase.RichLabel;
import com.calnorel.wup.nimobase.SystemChatMessageNotice;

public class SystemNoticeReadyTask extends MsgBaseTask<SystemChatMessageNotice> {
    private static final String TAG = "SystemNoticeReadyTask";
    public boolean isNew = false;

    public SystemNoticeReadyTask(SystemChatMessageNotice object, int type) {
        super(object, type);
    }

    @Override
    protected void addImageToQueen() {
        if (object != null) {
            SystemChatMessageNotice marqueeNotice = (SystemChatMessageNotice) object;
            if (marqueeNotice.tSystemMessage != null && marqueeNotice.tSystemMessage
                    .mRichLabel != null) {
                // Only type 2 labels with a non-empty URL are queued, the same set that
                // PushRichTextUtil.hasCached checks.
                for (RichLabel richLabel : marqueeNotice.tSystemMessage.mRichLabel.values()) {
                    if (richLabel.iType == 2) {
                        if (richLabel.tPic != null && !CommonUtil.isEmpty(richLabel.tPic.sUrl)) {
                            urlList.offer(richLabel.tPic.sUrl);
                        }
                    }
                }
            }

            LogUtil.i(TAG, "urllist size:" + urlList.size());
        }

    }

    @Override
    protected void preDownload() {
        // An empty queue, including one from a notice with no image labels, goes straight to
        // posting.
        String url = urlList.poll();
        if (url != null) {
            cacheImage(url);
        } else {
            LogUtil.i(TAG, "download finished");
            if (isNew) {
                PushRichTextUtil.getInstance().postNewSystemNoticeChatEvent((SystemChatMessageNotice) object);
            } else {
                PushRichTextUtil.getInstance().postSystemNoticeChatEvent((SystemChatMessageNotice) object);
            }
        }
    }
    /**
     * Must be set before the queue runs empty, since isNew is read at posting time.
     */
    public  void setNew(boolean add){
        this.isNew = add;
    }
}
