/*
 * Shows a list of album photos as ViewPager pages, one inflated page per photo. instantiateItem
 * picks a review-tip state from each photo's approval status, then loads animated URLs through
 * loadDynamicImage and others through loadStaticImage. The dynamic path falls back to the static
 * path on failure, and the static path shows the failed tip when it fails too. Both paths share
 * the size-rewriting helper that init configures once, though only the static path applies it.
 */
package com.dallevex.nimo.mine.ui.personal.adapter

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.viewpager.widget.PagerAdapter

import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.dallevex.fastermill.FrameEngineSequenceDrawable
import com.dallevex.nimo.base.NiMoAppApi
import com.dallevex.nimo.common.SwitchConfig.business.PersonalABTestManager
import com.dallevex.nimo.common.config.imageurlreplace.ImageRequestUrlReplaceImpl
import com.dallevex.nimo.common.widget.picviewer.PictureViewer
import com.dallevex.nimo.mine.ui.personal.view.PersonalAlbumTipsView
import com.dallevex.nimo.personal_impl.R
import com.dallevex.nimo.utils.LogUtil
import com.calnorel.wup.nimo_buss.PhotoInfo

import huya.com.image.config.RequestConfig
import huya.com.image.manager.ImageLoadManager

class PicViewAlumAdapter(list: List<PhotoInfo>?) : PagerAdapter() {
    /**
     * Holds the adapter's own copy of the photos; both init and setData replace its contents
     * rather than keeping the caller's list.
     */
    private var list: MutableList<PhotoInfo>? = ArrayList()
    /**
     * Square pixel size applied to both width and height of static image requests.
     */
    private var albumSize = 375
    private var imageRequestUrlReplaceImpl: ImageRequestUrlReplaceImpl = ImageRequestUrlReplaceImpl()

    init {
        if (list != null) {
            this.list?.clear()
            this.list?.addAll(list)
        }
        // A value above 1875 is replaced by 1125, so 2000 becomes 1125 while 1875 itself is kept.
        albumSize = PersonalABTestManager.getPersonalAlbumLoadPix()
        if (albumSize > 1875) {
            albumSize = 1125
        }
        // Configured once here, so photos loaded through loadStaticImage are all requested at this
        // same square size.
        imageRequestUrlReplaceImpl.setHeight(albumSize).setWidth(albumSize)
        LogUtil.d("albumSize", "albumSize  PicViewAlumAdapter : $albumSize")
    }

    /**
     * The key object is the page view returned by instantiateItem, so it can be removed from the
     * container directly.
     */
    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView(`object` as View)
    }

    override fun getCount(): Int {
        return list?.size ?: 0
    }

    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        return view === `object`
    }

    /**
     * Reporting every page as gone makes ViewPager destroy and rebuild all pages after
     * notifyDataSetChanged, so setData rebinds each visible photo.
     */
    override fun getItemPosition(`object`: Any): Int {
        return POSITION_NONE
    }

    /**
     * Requests the URL unchanged, without the size rewrite; isApproval set means the tip view
     * stays visible over the loaded image.
     */
    fun loadDynamicImage(url: String?, imageView: ImageView, personalAlbumTipsView: PersonalAlbumTipsView?, isApproval: Boolean) {
        ImageLoadManager.getInstance()
                .with(NiMoAppApi.application)
                .diskCacheStrategy(DiskCacheStrategy.DATA)
                .url(url)
                .placeHolder(R.drawable.place_holder_watch_list)
                .asDrawable(object : RequestConfig.DrawableListener {
                    override fun onFail(s: String, drawable: Drawable) {
                        // Any failure here retries the same URL as a static bitmap, which gets the
                        // size rewrite and its own failed state.
                        loadStaticImage(url, imageView, personalAlbumTipsView, isApproval)
                    }

                    override fun onSuccess(frameEngineSequenceDrawable: FrameEngineSequenceDrawable) {
                        if (!isApproval) {
                            personalAlbumTipsView?.visibility = View.GONE
                        } else {
                            personalAlbumTipsView?.visibility = View.VISIBLE
                        }
                        imageView?.visibility = View.VISIBLE
                        imageView.setImageDrawable(frameEngineSequenceDrawable)
                    }
                })
    }

    /**
     * Last loading step: on failure the image is hidden and the tip view shows its failed state
     * instead.
     */
    fun loadStaticImage(url: String?, imageView: ImageView, personalAlbumTipsView: PersonalAlbumTipsView?, isApproval: Boolean) {
        ImageLoadManager.getInstance()
                .with(NiMoAppApi.application)
                .diskCacheStrategy(DiskCacheStrategy.DATA)
                .imageRequestUrlReplace(imageRequestUrlReplaceImpl)
                .url(url)
                .placeHolder(R.drawable.place_holder_watch_list)
                .asBitmap(object : RequestConfig.BitmapListener<Bitmap> {
                    override fun onFail(errorInfo: String, errorDrawable: Drawable) {
                        imageView?.visibility = View.GONE
                        personalAlbumTipsView?.visibility = View.VISIBLE
                        personalAlbumTipsView?.showFailedView(true)
                    }

                    override fun onSuccess(t: Bitmap?) {
                        // A null or recycled bitmap leaves the views as they are, so the
                        // placeholder stays on screen.
                        if (t != null && !t.isRecycled) {
                            if (!isApproval) {
                                personalAlbumTipsView?.visibility = View.GONE
                            } else {
                                personalAlbumTipsView?.visibility = View.VISIBLE
                            }
                            imageView?.visibility = View.VISIBLE
                            imageView.setImageBitmap(t)
                            LogUtil.d("PicViewAlumAdapter","jdoe PicViewAlumAdapter : onSuccess width : ${imageView.measuredWidth}, height : ${imageView.measuredHeight}")
                        }
                    }
                })
    }

    /**
     * A null list is ignored and keeps the current pages; otherwise contents are replaced and
     * every page rebuilt.
     */
    fun setData(list: List<PhotoInfo>?) {
        if (list != null) {
            this.list?.clear()
            this.list?.addAll(list)
            notifyDataSetChanged()
        }
    }

    override fun instantiateItem(container: ViewGroup, position: Int): View {
        // Inflated without attaching so the container receives the page once, through the addView
        // call at the end.
        val itemView = LayoutInflater.from(container.context).inflate(R.layout.personal_album_viewpager_item, container, false)
        val viewer: PictureViewer? = itemView.findViewById(R.id.pic_viewer)
        val tipsView: PersonalAlbumTipsView? = itemView.findViewById(R.id.pic_tips_view)
        // position stays within getCount, which follows the size of this same list.
        val photoInfo: PhotoInfo? = list?.get(position)

        try {
            if (photoInfo != null) {
                val photoUrl = photoInfo.photoUrl
                val approvalStatus = photoInfo.approvalStatus
                if (viewer != null) {
                    viewer.adjustViewBounds = true
                    viewer.scaleType = ImageView.ScaleType.FIT_CENTER
                    if (photoUrl != null) {
                        // Statuses -1 and 0 show the error tip with that status; any other status
                        // shows the default tip, hidden by load success when not flagged.
                        if (approvalStatus == -1) {
                            tipsView?.visibility = View.VISIBLE
                            tipsView?.showErrorView(true,approvalStatus)
                        }else if (approvalStatus == 0) {//与 -1 的处理相同
                            tipsView?.visibility = View.VISIBLE
                            tipsView?.showErrorView(true,approvalStatus)
                        } else {
                            tipsView?.visibility = View.VISIBLE
                            tipsView?.showDefaultView(false)
                        }
                        viewer.visibility = View.VISIBLE
                        // Only the URL suffix decides the path, so "a.gif" loads as dynamic while
                        // "a.png" loads as a static bitmap.
                        if (photoUrl.endsWith(".gif") || photoUrl.endsWith(".webp")) {
                            loadDynamicImage(photoUrl, viewer, tipsView, approvalStatus == -1 || approvalStatus == 0)
                        } else {
                            loadStaticImage(photoUrl, viewer, tipsView, approvalStatus == -1 || approvalStatus == 0)
                        }
                    } else {
                        // No URL means nothing is loaded; the failed tip appears at once.
                        viewer.visibility = View.GONE
                        tipsView?.visibility = View.VISIBLE
                        tipsView?.showFailedView(true)
                    }
                }
            }
        } catch (e: Throwable) {
            // failures while binding an item are ignored
        }
        (container).addView(itemView)
        // The page is added and returned even when binding threw, so the pager still gets a view
        // for this position.
        return itemView
    }
}
