/*
 * Prefetches the images a rich-text notice refers to before it is displayed. addImageToQueen fills
 * urlList from the notice's labels, and each preDownload call takes one URL and caches it. Once
 * the queue is empty, preDownload tells the listener that the images are ready.
 */
package com.dallevex.nimo.impl.worldmarquee

import com.dallevex.nimo.utils.CommonUtil
import com.dallevex.nimo.utils.ThreadUtils
import com.calnorel.wup.nimobase.RichText

class CallbackTextEffectTask @JvmOverloads constructor(
        notice: RichText,
        type: Int,
        private val listener: OnImageCacheComplete? = null
) : MsgBaseTask<RichText>(notice, type) {

    override fun addImageToQueen() {
        `object`?.let {
            it.mRichLabel.values.forEach { richLabel ->
                if (richLabel.iType == 2 && richLabel.tPic != null
                        && !CommonUtil.isEmpty(richLabel.tPic.sUrl)) {
                    urlList.offer(richLabel.tPic.sUrl)
                }
            }
        }
    }

    override fun preDownload() {
        val imgUrl = urlList.poll()
        if (imgUrl != null) {
            cacheImage(imgUrl)
        } else {
            //通知图片下载完成，可以加入界面进行消息展示
            listener?.let {
                // The listener callback is posted to the main thread, so it may update the UI
                // directly.
                ThreadUtils.runOnMainThread { listener?.onImageCached() }
            }
        }
    }


    interface OnImageCacheComplete {
        fun onImageCached()
    }

    companion object {
        const val TAG = "CallbackTextEffectTask"
    }
}
