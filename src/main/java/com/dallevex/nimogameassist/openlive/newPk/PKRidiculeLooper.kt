/*
 * Queues incoming PK ridicule items on two sides and plays them one at a time per side.
 * handleNotify sends an item to the anchor side when the logged-in user's id matches the notify's
 * lApplyUID, and to the other side otherwise. showNext pops the head of a side's queue and hands
 * it to registered listeners, which are expected to call showRidiculeAnim with a view.
 * showRidiculeAnim marks the side as playing, loads the resource with Glide, and calls showNext
 * again when the load fails or the display finishes, so each side drains its queue in order.
 */
package com.dallevex.nimogameassist.openlive.newPk

import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import androidx.vectordrawable.graphics.drawable.Animatable2Compat
import com.bumptech.glide.Glide
import com.bumptech.glide.integration.webp.decoder.WebpDrawable
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.dallevex.nimogameassist.udb.udbsystem.NLoginApi
import com.calnorel.wup.pkbase.PKRidiculeItem
import com.calnorel.wup.pkbase.PKRidiculeNotify
import java.util.concurrent.ArrayBlockingQueue
import java.util.concurrent.CopyOnWriteArrayList

object PKRidiculeLooper {

    /**
     * Holds at most 20 pending anchor-side items; the lazy delegate creates the queue under a lock
     * on first access from any thread.
     */
    private val mAnchorRidicules:ArrayBlockingQueue<PKRidiculeItem> by lazy(LazyThreadSafetyMode.SYNCHRONIZED){
        ArrayBlockingQueue<PKRidiculeItem>(20)
    }

    private val mOtherAnchorRidicules:ArrayBlockingQueue<PKRidiculeItem> by lazy(LazyThreadSafetyMode.SYNCHRONIZED){
        ArrayBlockingQueue<PKRidiculeItem>(20)
    }

    /**
     * Iteration runs over a snapshot, so a listener may add or remove listeners from inside its
     * callback without breaking notifyListeners.
     */
    private val listeners = CopyOnWriteArrayList<IRidiculePollListener>()
    private var listener:IRidiculePollListener? = null

    /**
     * Per-side playing flags are read and written from the notify path and from Glide and
     * animation callbacks, hence volatile.
     */
    @Volatile
    private var mAnchorPlaying = false
    @Volatile
    private var mOtherPlaying = false

    interface IRidiculePollListener{
        fun onRidiculePolled(item: PKRidiculeItem, isAnchor:Boolean)
    }

    fun addPollListener(listener: IRidiculePollListener){
        listeners.add(listener)
    }

    fun removePollListener(listener: IRidiculePollListener){
        listeners.remove(listener)
    }

    private fun notifyListeners(item: PKRidiculeItem, isAnchor:Boolean){
        listeners.forEach {
            it.onRidiculePolled(item, isAnchor)
        }
    }

    fun clearQueues(){
        mAnchorRidicules.clear()
        mOtherAnchorRidicules.clear()
        mAnchorPlaying = false
        mOtherPlaying = false
    }

    fun handleNotify(pkRidicule: PKRidiculeNotify){
        val tItem = pkRidicule.tItem
        if (tItem != null && !TextUtils.isEmpty(tItem.sResource)) {
            if (NLoginApi.getUserUdbId() == pkRidicule.lApplyUID) {
                // Drops the oldest item before adding when the queue is full, so offer does not
                // fail silently: with 20 queued, a 21st arrives, the head is removed and the new
                // item becomes the 20th.
                if (mAnchorRidicules.size >= 20)
                    mAnchorRidicules.poll()
                mAnchorRidicules.offer(tItem)
                // When nothing is playing on this side, playback starts here.
                // Otherwise it is left to showNext from a load failure or animation end.
                if (!mAnchorPlaying) {
                    showNext(true)
                }
            } else {
                //对方 iType 为 1 的条目不做显示
                if (tItem.iType == 1) {
                    return
                }
                if (mOtherAnchorRidicules.size >= 20)
                    mOtherAnchorRidicules.poll()
                mOtherAnchorRidicules.offer(tItem)
                if (!mOtherPlaying) {
                    showNext(false)
                }
            }
        }
    }

    /**
     * On an empty queue the item is null, the flag is still cleared and no listener is called, so
     * that side stays idle until handleNotify restarts it.
     */
    fun showNext(isAnchor:Boolean){
        var item =
            if (isAnchor){
                if (mAnchorRidicules.size > 0) mAnchorRidicules.poll() else null
            }else{
                if (mOtherAnchorRidicules.size >0) mOtherAnchorRidicules.poll() else null
            }
        // Set again by showRidiculeAnim, so an item that no view plays does not hold the queue.
        if (isAnchor) mAnchorPlaying = false else mOtherPlaying = false
        item?.let { listener?.onRidiculePolled(it, isAnchor) ; notifyListeners(it, isAnchor) }
    }

    fun showRidiculeAnim(view: ImageView?, item: PKRidiculeItem?, isAnchor: Boolean) {
        if (null == item || view == null) {
            return
        }
        if (isAnchor) mAnchorPlaying = true else mOtherPlaying = true
        // Clears the previous item's image before the new load starts.
        view.setImageResource(0)
        Glide.with(view.context)
            .asDrawable()
            .load(item.sResource).addListener(object : RequestListener<Drawable> {
                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: com.bumptech.glide.request.target.Target<Drawable>,
                    isFirstResource: Boolean
                ): Boolean {
                    // A failed item is skipped by advancing to the next one; returning false
                    // leaves Glide's normal failure handling on the target in place.
                    showNext(isAnchor)
                    return false
                }

                override fun onResourceReady(
                    resource: Drawable,
                    model: Any,
                    target: com.bumptech.glide.request.target.Target<Drawable>,
                    dataSource: DataSource,
                    isFirstResource: Boolean
                ): Boolean {
                    // An animated WebP result calls showNext when it ends; any other result once shown.
                    if (resource is WebpDrawable) {
                        // Plays the animation once, and removes callbacks already on this drawable
                        // so that only the callback registered below calls showNext.
                        resource.setLoopCount(1)
                        resource.clearAnimationCallbacks()
                        resource.start()
                        view.visibility = View.VISIBLE
                        resource.registerAnimationCallback(object : Animatable2Compat.AnimationCallback() {
                            override fun onAnimationEnd(drawable: Drawable) {
                                super.onAnimationEnd(drawable)
                                // Hides the finished animation before the next item is polled and
                                // possibly loaded into the same view.
                                view.setImageResource(0)
                                view.visibility = View.INVISIBLE
                                resource.unregisterAnimationCallback(this)
                                showNext(isAnchor)
                            }
                        })
                    } else {
                        view.visibility = View.VISIBLE
                        // Posting defers showNext until after Glide has set the image, since
                        // returning false lets Glide apply the resource after this listener; the
                        // next item may replace it at once.
                        view.post { showNext(isAnchor) }
                    }
                    return false
                }
            }).into(view)

    }


}
