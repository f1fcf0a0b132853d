/*
 * Preloads the picture labels of a room animation notice one at a time, then hands the notice to
 * PushRichTextUtil as a common or fans-group effect, chosen by its iType. The base task's run
 * fills the URL queue, and each loaded, failed or already cached image calls preDownload again
 * until the queue is empty.
 */
package com.dallevex.nimo.impl.worldmarquee;

import com.dallevex.nimo.utils.CommonUtil;
import com.dallevex.nimo.utils.LogUtil;
import com.calnorel.wup.nimobase.NewRoomAnimationNotice;
import com.calnorel.wup.nimobase.RichLabel;

public class CommonRichTextEffectTask extends MsgBaseTask<NewRoomAnimationNotice> {
    public static final String TAG="CommonEffectTask";


    public CommonRichTextEffectTask(NewRoomAnimationNotice object, int cachedHeight) {
        super(object, cachedHeight);
    }

    @Override
    protected void addImageToQueen() {

        if (object != null) {

            // Only labels of iType 2 with a non-empty picture URL are queued. A notice without
            // rich text leaves the queue empty, so the first preDownload goes straight to posting.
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

            // An iType other than 5 or 6 is logged as finished but posts no event.
            if(object.iType== 5){
                PushRichTextUtil.getInstance().postCommonEffectEvent(object);
            }else if(object.iType==6){
                PushRichTextUtil.getInstance().postFansGroupEffectEvent(object);
            }

        }
    }


}
