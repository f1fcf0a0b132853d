/*
 * Prefetches the images a level-up effect needs before it is shown, using the same queue pattern
 * as the rich-text task. Three URLs are queued, and each preDownload call caches one of them. The
 * listener is notified on the main thread once the queue is empty.
 */
package com.dallevex.nimo.impl.worldmarquee

import com.dallevex.nimo.gifteffect.event.DoubleMonthTaskLevelUpEffectEvent
import com.dallevex.nimo.utils.ThreadUtils

class DoubleMonthTaskEffectTask @JvmOverloads constructor(
        private val levelBean: DoubleMonthTaskLevelUpEffectEvent.LevelBean,
        type: Int,
        private val listener: OnImageCacheComplete? = null
) : MsgBaseTask<DoubleMonthTaskLevelUpEffectEvent.LevelBean>(levelBean, type) {

    override fun addImageToQueen() {
        levelBean?.let {
            urlList.apply {
                // The URLs are queued in a fixed order: background, avatar, then stage level icon.
                offer(it.backgroundUrl)
                offer(it.avatarUrl)
                offer(it.stageLevelNameIcon)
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
                ThreadUtils.runOnMainThread { listener?.onImageCached() }
            }
        }
    }

    /**
     * This interface is separate from CallbackTextEffectTask's interface of the same name, so a
     * listener written for one does not fit the other.
     */
    interface OnImageCacheComplete {
        fun onImageCached()
    }
}
