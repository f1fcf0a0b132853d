/*
 * Shows a list of post images as full-screen pages of a ViewPager, one page per string in the
 * list. setData fills the list and chooses how static images load. instantiateItem inflates each
 * page and sends .gif and .webp addresses to the animated loader and all others to the static
 * loader. The tips view stands in for the image while it loads or after it fails. When the A/B
 * flag is on, each page also gets a touch listener that closes the viewer on a tap or a steep drag
 * made at minimum zoom.
 */
package com.dallevex.nimo.mine.ui.personal.adapter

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
import com.dallevex.nimo.base.NiMoAppApi
import com.dallevex.nimo.common.SwitchConfig.business.PersonalABTestManager
import com.dallevex.nimo.common.config.imageurlreplace.ImageRequestUrlReplaceImpl
import com.dallevex.nimo.common.widget.picviewer.OnViewDownUpListener
import com.dallevex.nimo.common.widget.picviewer.PictureViewer
import com.dallevex.nimo.common.widget.picviewer.PictureViewerDrag
import com.dallevex.nimo.mine.ui.personal.iInterface.IImageClick
import com.dallevex.nimo.mine.ui.personal.view.PersonalAlbumTipsView
import com.dallevex.nimo.personal_impl.R
import com.dallevex.nimo.utils.DensityUtil
import com.dallevex.nimo.utils.LogUtil

import huya.com.image.config.RequestConfig
import huya.com.image.manager.ImageLoadManager

import kotlin.math.abs
import kotlin.math.tan

/**
 * 动态图片大图预览的adapter
 */
class PicViewPostImageAdapter(list: MutableList<String>?) : PagerAdapter() {
    /**
     * Set by setData. When true, loadStaticImage parses each string as a Uri and loads it with
     * Glide; otherwise it loads the string as a URL through ImageLoadManager.
     */
    private var isUri = false
    private val list = mutableListOf<String>()
    var iImageClick: IImageClick? = null
    private var albumSize = 375
    /**
     * Read once at construction, so a later change to the A/B flag does not affect an existing
     * adapter.
     */
    private var isNew = PersonalABTestManager.isPersonalImageViewer()
    private var dp10 = DensityUtil.dip2px(NiMoAppApi.application, 10f)

    /**
     * Returning POSITION_NONE for every page makes the ViewPager destroy and rebuild all pages on
     * each notifyDataSetChanged.
     */
    override fun getItemPosition(obj: Any): Int  = POSITION_NONE

    init {
        albumSize = PersonalABTestManager.getPersonalPostLoadPix()
        // Values above 1875 are replaced by 1125: 2000 becomes 1125, while 1875 itself is kept.
        if (albumSize > 1875) albumSize = 1125
        // A null list leaves the adapter empty.
        list?.let {
            this.list.clear()
            this.list.addAll(it)
        }
    }

    /**
     * Used only by the non-Uri static load path.
     */
    private var imageRequestUrlReplaceImpl = ImageRequestUrlReplaceImpl()

    /**
     * Holds because instantiateItem returns the inflated page view itself as the key object.
     */
    override fun isViewFromObject(view: View, obj: Any): Boolean = view === obj


    override fun getCount(): Int = list?.size ?: 0

    /**
     * The object is the page view returned by instantiateItem.
     */
    override fun destroyItem(container: ViewGroup, position: Int,obj: Any) {
        container.removeView(obj as View)
    }

    /**
     * minScale is captured once when the listener is built, while scale is read again on every up
     * event and compared by exact equality with minScale.
     */
    fun getViewListener(picViewer: PictureViewer): OnViewDownUpListener {
        return object : OnViewDownUpListener {
            val minScale: Float = picViewer?.minScale ?: 1.0f
            val tan60 = tan(Math.PI / 3.0)
            var scale: Float = picViewer?.scale ?: 1.0f
            var point: PointF = PointF()
            /**
             * Stores the touch-down point, which onUp uses as the start of the drag.
             */
            override fun onDown(x: Float, y: Float) {
                point?.let {
                    it.x = x
                    it.y = y
                }
            }

            /**
             * A tap closes the viewer only when the image is at minimum zoom; a tap on a zoomed-in
             * image does nothing.
             */
            override fun onSingleUp(x: Float, y: Float) {
                point?.let {
                    // Any exception thrown here is caught and ignored, so touch handling never
                    // crashes the page.
                    kotlin.runCatching {
                        scale = picViewer?.scale ?: 1.0f
                        LogUtil.d("PicViewPostImageAdapter", "PicViewPostImageAdapter : onSingleUp ")
                        if (scale == minScale) {
                            iImageClick?.finish()
                        }
                    }
                }
            }

            override fun onMove(event: MotionEvent) {
            }

            override fun onUp(x: Float, y: Float) {
                point?.let {
                    runCatching {
                        scale = picViewer?.scale ?: 1.0f
                        LogUtil.d("PicViewPostImageAdapter", "PicViewPostImageAdapter : onUp scale : $scale")
                        // The drag check runs only at minimum zoom, so drags on a zoomed-in image
                        // just pan it.
                        if (scale == minScale) {
                            val offsetX = abs(x - it.x)
                            val offsetY = abs(y - it.y)
                            // Closes only when the drag is steeper than 60 degrees from
                            // horizontal. For example, dx 10 and dy 20 gives 20 > 17.32, so it
                            // closes. A purely vertical drag (dx 0, dy > 0) also closes.
                            if (offsetY > offsetX * tan60) {
                                iImageClick?.finish()
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Loads the URL as an animated drawable. If that load fails, it falls back to loadStaticImage
     * with the same arguments.
     */
    fun loadDynamicImage(url: String?,imageView: ImageView,view:  PersonalAlbumTipsView?) {
        ImageLoadManager.getInstance().with(NiMoAppApi.application)
                .diskCacheStrategy(DiskCacheStrategy.DATA)
                .url(url)
                .placeHolder(R.drawable.place_holder_watch_list)
                .asDrawable(object : RequestConfig.DrawableListener{
                    override fun onFail(message: String, errorDrawable: Drawable) {
                        loadStaticImage(url,imageView,view)
                    }

                    // On success, the tips view is hidden and the animated drawable replaces the
                    // placeholder.
                    override fun onSuccess(sequenceDrawable: FrameEngineSequenceDrawable) {
                        view?.setVisibility(View.GONE)
                        imageView?.setVisibility(View.VISIBLE)
                        imageView.setImageDrawable(sequenceDrawable)
                    }
                })
    }

    /**
     * Loads a still image into the page view.
     */
    fun loadStaticImage(url: String?,imageView: ImageView,view:  PersonalAlbumTipsView?) {
        if (isUri) {
            // A null url with isUri set starts no load and leaves both views as they are.
            url?.let { imgUrl ->
                val uri = Uri.parse(imgUrl)
                Glide.with(NiMoAppApi.application)
                        .load(uri)
                        .addListener(object : RequestListener<Drawable> {
                            // Shows the tips view in its failed state in place of the image.
                            // Returning false lets Glide go on with its own failure handling of
                            // the target.
                            override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>, isFirstResource: Boolean): Boolean {
                                imageView?.setVisibility(View.GONE)
                                view?.setVisibility(View.VISIBLE)
                                view?.showFailedView(true)
                                return false
                            }

                            // Returning false lets Glide still set the drawable on the ImageView.
                            override fun onResourceReady(resource: Drawable, model: Any, target: Target<Drawable>?, dataSource: DataSource, isFirstResource: Boolean): Boolean {
                                view?.setVisibility(View.GONE)
                                imageView?.setVisibility(View.VISIBLE)
                                LogUtil.d("PicViewPostImageAdapter", "PicViewPostImageAdapter : onSuccess width : ${imageView.measuredWidth}, height : ${imageView.measuredHeight}")
                                return false
                            }
                        })
                        .into(imageView)
            }
        } else {
            // The image is shown before the load finishes, and this path has no failure callback,
            // so the tips view stays hidden even if the load fails.
            view?.setVisibility(View.GONE)
            imageView?.setVisibility(View.VISIBLE)
            LogUtil.d("PicViewPostImageAdapter", "PicViewPostImageAdapter : onSuccess width : ${imageView.measuredWidth}, height : ${imageView.measuredHeight}")
            ImageLoadManager.getInstance().with(NiMoAppApi.application)
                    .diskCacheStrategy(DiskCacheStrategy.DATA)
                    .imageRequestUrlReplace(imageRequestUrlReplaceImpl)
                    .url(url)
                    .into(imageView)
        }
    }

    /**
     * isUri is updated even when list is null. In that case the old data is kept and no refresh
     * happens.
     */
    fun setData(list: MutableList<String>?, isUri: Boolean) {
        this.isUri = isUri
        list?.let {
            this.list.clear()
            this.list.addAll(it)
            notifyDataSetChanged()
        }
    }

    /**
     * Builds one page from its inflated layout and adds it to the container.
     */
    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val view = LayoutInflater.from(container.context).inflate(R.layout.personal_dynamic_image_post_view, container, false)
        val viewer = view.findViewById<View>(R.id.pic_viewer)
        val tipsView = view.findViewById<View>(R.id.pic_tips_view)
        val url: String? = list[position]
        // The down/up listener that closes the viewer is attached only when the A/B flag was on at
        // construction.
        if(isNew){
            (viewer as PictureViewerDrag?)?.let { it.setOnViewDownUpListener(getViewListener(it)) }
        }
        url?.let{
            // Failures while setting up or loading the page are swallowed, and the page is still
            // added to the container.
            runCatching {
                (viewer as? PictureViewerDrag)?.apply {
                    adjustViewBounds = true
                    scaleType = ImageView.ScaleType.FIT_CENTER
                    // An empty string hides the viewer and shows the failed tips view instead of
                    // loading anything.
                    if (!TextUtils.isEmpty(url)) {
                        (tipsView as PersonalAlbumTipsView?)?.setVisibility(View.VISIBLE)
                        (tipsView as PersonalAlbumTipsView?)?.showDefaultView(false)
                        (viewer as? PictureViewerDrag)?.setVisibility(View.VISIBLE)
                        // The suffix check is case-sensitive: "a.GIF" goes to the static loader.
                        if (it.endsWith(".gif") || it.endsWith(".webp")) {
                            loadDynamicImage(url, this, tipsView as PersonalAlbumTipsView?)
                        } else {
                            loadStaticImage(url, this, tipsView as PersonalAlbumTipsView?)
                        }
                    } else {
                        (viewer as? PictureViewerDrag)?.setVisibility(View.GONE)
                        (tipsView as PersonalAlbumTipsView?)?.setVisibility(View.VISIBLE)
                        (tipsView as PersonalAlbumTipsView?)?.showFailedView(true)
                    }
                }

            }
        }

        container.addView(view)
        return view
    }

}
