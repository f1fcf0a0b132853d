/*
 * Preloads a marquee notice's leading icon and rich-text pictures, then queues the notice for
 * playback and announces it. The icon is offered first, so it loads before the label pictures.
 * Each completed load calls preDownload for the next URL until poll returns null.
 */
package com.dallevex.nimo.impl.worldmarquee;

import com.dallevex.nimo.EventBusManager;
import com.dallevex.nimo.impl.event.LivingWorldMarqueeMsgEvent;
import com.dallevex.nimo.utils.CommonUtil;
import com.dallevex.nimo.utils.LogUtil;
import com.calnorel.wup.nimobase.MarqueeNotice;
import com.calnorel.wup.nimobase.RichLabel;

/**
 * @Description: 预加载活动广播消息任务
 */

public class MarqueeReadyTask extends MsgBaseTask<MarqueeNotice> {
    private static final String TAG = "LivingWorldMarquee";


    public MarqueeReadyTask(MarqueeNotice object, int cachedHeight) {
        super(object, cachedHeight);
    }

    @Override
    protected void addImageToQueen() {

        if (object != null) {

            if (!CommonUtil.isEmpty(object.sPreIcon)) {
                urlList.offer(object.sPreIcon);
            }
            // Only labels of iType 2 with a non-empty picture URL are queued, after the icon.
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
            //预加载完成，添加到准备队列等待播放
            PushRichTextUtil.getInstance().readyMarqueeList.offer(object);

            // Posted after the offer, so a listener reacting to this event already finds the
            // notice in readyMarqueeList.
            EventBusManager.post(new LivingWorldMarqueeMsgEvent());


        }
    }


}
