/*
 * Serves a list of image addresses to a ViewPager as zoomable pages, each paired with a tips view
 * that shows the loading or failed state. instantiateItem inflates a page, attaches a gesture
 * listener that closes the viewer through iImageClick, then picks animated or static loading by
 * the address suffix. A failed animated load falls back to the static path. The isUri flag, set by
 * setData, decides whether static images go through Glide with a parsed Uri or through
 * ImageLoadManager with the URL replacer.
 */
package com.dallevex.nimo.mine.personal.adapter

import android.graphics.PointF
import android.graphics.drawable.Drawable
import android.net.Uri
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.viewpager.widget.PagerAdapter

import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.dallevex.fastermill.FrameEngineSequenceDrawable
import com.dallevex.nimo.baseapi.manager.ComponentFeatureManager
import com.dallevex.nimo.common.config.imageurlreplace.ImageRequestUrlReplaceImpl
import com.dallevex.nimo.common.widget.picviewer.OnViewDownUpListener
import com.dallevex.nimo.common.widget.picviewer.PictureViewer
import com.dallevex.nimo.common.widget.picviewer.PictureViewerDrag
import com.dallevex.nimo.mine.personal.R
import com.dallevex.nimo.mine.personal.iInterface.IImageClick
import com.dallevex.nimo.mine.personal.view.PersonalAlbumTipsView
import com.dallevex.nimo.utils.DensityUtil
import com.dallevex.nimo.utils.LogUtil

import huya.com.image.config.RequestConfig
import huya.com.image.manager.ImageLoadManager

class PicViewPostImageAdapter(data: List<String>?):PagerAdapter(){
    private var list = mutableListOf<String>()
    private var isUri = false
    /**
     * Receives finish() when a tap or a steep vertical drag happens while the image is at its
     * minimum scale; with no receiver set, those gestures do nothing.
     */
    var iImageClick: IImageClick? = null
    private var albumSize = 375
    private var isNew:Boolean = true
    private val dp10: Int = DensityUtil.dip2px(ComponentFeatureManager.getContext(), 10f)

    init {
        albumSize = 750
        if (albumSize > 1875) {
            albumSize = 1125
        }
        if (data != null){
            list.clear()
            list.addAll(data)
        }
    }

    override fun getCount(): Int {
        return list.size
    }

    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        return view === `object`
    }

    override fun instantiateItem(container: ViewGroup, position: Int): View {
        val view = LayoutInflater.from(container.context).inflate(R.layout.personal_dynamic_image_post_view,container,false)
        val picViewer: PictureViewerDrag? = view.findViewById<PictureViewerDrag>(R.id.pic_viewer)
        val albumTipsView: PersonalAlbumTipsView? = view.findViewById(R.id.pic_tips_view)
        val imgUrl: String? = list[position]
        // The listener reads picViewer's minScale once when it is built, so it must be created
        // after the page view is inflated.
        if (isNew){
            picViewer?.setOnViewDownUpListener(getViewListener(picViewer))
        }
        if (imgUrl != null){
            // Any exception thrown while setting up the viewer or starting a load is swallowed
            // here, leaving the page with whatever visibility was set before the failure.
            runCatching {
                picViewer?.apply {
                    setAdjustViewBounds(true)
                    scaleType = ImageView.ScaleType.FIT_CENTER
                    if (!TextUtils.isEmpty(imgUrl)){
                        // While a load runs, the tips view shows its default state over the page;
                        // each loader hides it once the image is shown.
                        albumTipsView?.visibility = View.VISIBLE
                        albumTipsView?.showDefaultView(false)
                        visibility = View.VISIBLE
                        // The suffix test is case-sensitive and looks at the very end of the
                        // string, so "a.GIF" or "a.gif?x=1" goes to the static loader.
                        if (imgUrl.endsWith(".gif") || imgUrl.endsWith(".webp")) {
                            loadDynamicImage(imgUrl, this,albumTipsView)
                        }else{
                            loadStaticImage(imgUrl, this,albumTipsView)
                        }
                    }else{
                        // 图片地址为空，显示加载失败视图
                        visibility = View.GONE
                        albumTipsView?.visibility = View.VISIBLE
                        albumTipsView?.showFailedView(true)
                    }
                }
            }
        }
        // The inflated view itself is the page key, which is why isViewFromObject compares by
        // identity and destroyItem casts the key back to View.
        container.addView(view)
        return view
    }

    fun getViewListener(picViewer: PictureViewer): OnViewDownUpListener {
        return object : OnViewDownUpListener {

            /**
             * minScale is captured once, while scale is re-read from the viewer on every up event
             * and compared against it.
             */
            val minScale: Float
            // 判断竖直滑动的斜率阈值（60°）
            val tan60 = Math.tan(Math.PI / 3)
            /**
             * Holds the coordinates of the last down event and starts at (0, 0); onUp measures the
             * drag from it.
             */
            var point = PointF()
            var scale: Float

            init {
                minScale = picViewer.minScale
                scale = picViewer.scale
            }

            override fun onMove(ev: MotionEvent) {

            }

            /**
             * Closing on a drag is limited to the minimum scale, so when the image is zoomed in, a
             * drag is left to the viewer instead.
             */
            override fun onUp(x: Float, y: Float) {
                val localPoint = this.point ?: return
                runCatching {
                    scale = picViewer.scale
                    LogUtil.d("PicViewPostImageAdapter", "PicViewPostImageAdapter : onUp scale : ${scale}")
                    if (scale == minScale) {
                        val xL = Math.abs(x - localPoint.x)
                        val yL = Math.abs(y - localPoint.y)
                        // Closes only when the drag is steeper than 60°. For example, dx 10 and dy
                        // 20 gives a ratio of 2, above about 1.732, so it closes, while dy 15
                        // gives 1.5, so it does not. With xL at 0, any downward or upward movement
                        // closes.
                        if (yL > xL * tan60) {
                            iImageClick?.finish()
                        }
                    }
                }
            }

            override fun onDown(x: Float, y: Float) {
                point.x = x
                point.y = y
            }

            /**
             * A single tap at minimum scale closes the viewer with no direction check; when the
             * image is zoomed, a tap does nothing here.
             */
            override fun onSingleUp(x: Float, y: Float) {
                this.point ?: return
                runCatching {
                    scale = picViewer.scale
                    LogUtil.d("PicViewPostImageAdapter", "PicViewPostImageAdapter : onSingleUp ")
                    if (scale == minScale) {
                        iImageClick?.finish()
                    }
                }
            }
        }
    }

    /**
     * DATA disk caching keeps the source bytes for animated images. On failure, it retries through
     * loadStaticImage with the same views, so the retry follows whichever isUri branch is current.
     */
    fun loadDynamicImage(url: String?, imageView: ImageView, personalAlbumTipsView: PersonalAlbumTipsView?) {
        ImageLoadManager.getInstance().with(ComponentFeatureManager.getContext())
            .diskCacheStrategy(DiskCacheStrategy.DATA)
            .url(url)
            .placeHolder(R.drawable.place_holder_watch_list)
            .asDrawable(object : RequestConfig.DrawableListener {
                override fun onSuccess(frameEngineSequenceDrawable: FrameEngineSequenceDrawable) {
                    personalAlbumTipsView?.visibility = View.GONE
                    imageView.visibility = View.VISIBLE
                    imageView.setImageDrawable(frameEngineSequenceDrawable)
                }

                override fun onFail(s: String, drawable: Drawable) {
                    // 异常处理获取静态图片
                    loadStaticImage(url, imageView,personalAlbumTipsView)
                }
            })
    }

    /**
     * One replacer instance is shared by every non-Uri static load from this adapter.
     */
    private var imageRequestUrlReplaceImpl = ImageRequestUrlReplaceImpl()

    fun loadStaticImage(url: String?, imageView: ImageView, personalAlbumTipsView: PersonalAlbumTipsView?) {
        // In Uri mode a null address returns without touching any view, so the tips view stays in
        // its default loading state.
        if (isUri) {
            if (url == null) {
                return
            }
            val parse = Uri.parse(url)
            Glide.with(ComponentFeatureManager.getContext())
                .load(parse)
                .addListener(object : RequestListener<Drawable?> {
                    override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable?>, isFirstResource: Boolean): Boolean {
                        imageView.visibility = View.GONE
                        personalAlbumTipsView?.visibility = View.VISIBLE
                        personalAlbumTipsView?.showFailedView(true)
                        // Returning false lets Glide still handle the failure on the target itself
                        // after the tips view switches to its failed state.
                        return false
                    }

                    override fun onResourceReady(resource: Drawable?, model: Any?, target: Target<Drawable?>?, dataSource: DataSource, isFirstResource: Boolean): Boolean {
                        resource?.let {
                            personalAlbumTipsView?.visibility = View.GONE
                            imageView.visibility = View.VISIBLE
                            LogUtil.d("PicViewPostImageAdapter", "PicViewPostImageAdapter : onSuccess width : ${imageView.measuredWidth}, height : ${imageView.measuredHeight}")
                        }
                        // Returning false leaves setting the drawable to Glide's into(imageView);
                        // the listener only swaps the visibility of the two views.
                        return false
                    }
                }).into(imageView)
        } else {
            // In this branch the image is shown and the tips hidden before the load starts, and no
            // failure callback is registered, so a failed load never shows the failed view.
            personalAlbumTipsView?.visibility = View.GONE
            imageView.visibility = View.VISIBLE
            // Measured sizes are read before loading and may be zero if the page has not been laid
            // out yet.
            LogUtil.d("PicViewPostImageAdapter", "PicViewPostImageAdapter : onSuccess width : ${imageView.measuredWidth}, height : ${imageView.measuredHeight}")
            ImageLoadManager.getInstance().with(ComponentFeatureManager.getContext())
                .diskCacheStrategy(DiskCacheStrategy.DATA)
                .imageRequestUrlReplace(imageRequestUrlReplaceImpl)
                .url(url)
                .into(imageView)
        }
    }

    /**
     * isUri changes even when data is null, but in that case the list stays as it was and no
     * refresh is triggered, so only pages built later see the new mode.
     */
    fun setData(data: List<String>?, isUri: Boolean) {
        this.isUri = isUri
        if (data != null) {
            list.clear()
            list.addAll(data)
            notifyDataSetChanged()
        }
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView(`object` as View)
    }

    override fun getItemPosition(`object`: Any): Int {
        // POSITION_NONE makes the ViewPager destroy and rebuild every page on
        // notifyDataSetChanged, so existing pages pick up both the new list and the new isUri
        // mode.
        return POSITION_NONE
    }
}
