/*
 * Backs a ViewPager that shows a list of PhotoInfo photos, one inflated page per entry.
 * instantiateItem binds each page's image view and tips view. URLs ending in .gif or .webp go to
 * loadDynamicImage, and all others go to loadStaticImage. If the dynamic load fails it falls back
 * to the static one, and if the static load fails the page shows the failed view. Both loaders get
 * a flag for rejected photos, which keeps the tips view visible after the image appears.
 */
package com.dallevex.nimo.mine.personal.adapter

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.viewpager.widget.PagerAdapter

import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.dallevex.fastermill.FrameEngineSequenceDrawable
import com.dallevex.nimo.baseapi.manager.ComponentFeatureManager
import com.dallevex.nimo.common.config.imageurlreplace.ImPicConfig
import com.dallevex.nimo.mine.personal.R
import com.dallevex.nimo.mine.personal.view.PersonalAlbumTipsView
import com.dallevex.nimo.minebase.bean.PhotoInfo

import huya.com.image.config.RequestConfig
import huya.com.image.manager.ImageLoadManager

class PicViewAlumAdapter(data: List<PhotoInfo>?) : PagerAdapter() {

    /**
     * Private copy of the photos, so later changes to a caller's list do not reach the pager until
     * setData is called again.
     */
    private val list = mutableListOf<PhotoInfo>()

    /**
     * A null list leaves the adapter empty, with a count of zero.
     */
    init {
        data?.let {
            list.clear()
            list.addAll(it)
        }
    }

    /**
     * Null input is ignored and keeps the current photos, while an empty list clears them and
     * refreshes the pager.
     */
    fun setData(data: List<PhotoInfo>?) {
        data?.let {
            list.clear()
            list.addAll(it)
            notifyDataSetChanged()
        }
    }

    @Override
    override fun getCount(): Int {
        return when {
            list != null -> list.size
            else -> 0
        }
    }

    /**
     * Returns the inflated page itself as the key object, which isViewFromObject and destroyItem
     * rely on.
     */
    @Override
    override fun instantiateItem(container: ViewGroup, position: Int): View {
        val inflate = LayoutInflater.from(container.context).inflate(
            R.layout.personal_album_viewpager_item, container, false
        )
        val pic_viewer = inflate.findViewById<ImageView>(R.id.pic_viewer)
        val pic_tips_view = inflate.findViewById<PersonalAlbumTipsView>(R.id.pic_tips_view)

        val dataPiece: PhotoInfo? = list[position]
        dataPiece?.let {
            // Any exception thrown while binding is swallowed, and the page is still added to the
            // container below.
            runCatching {
                val picUrl = dataPiece.photoUrl
                val approvalStatus = dataPiece.approvalStatus
                pic_viewer?.let {
                    pic_viewer.adjustViewBounds = true
                    pic_viewer.scaleType = ImageView.ScaleType.CENTER_CROP
                    if (picUrl != null) {
                        // The tips view is shown before loading starts, so the rejected or default
                        // state is already visible while the placeholder is displayed.
                        if (approvalStatus == -1) {
                            // 审核未通过的情况
                            pic_tips_view?.visibility = View.VISIBLE
                            pic_tips_view?.showErrorView(true)
                        } else {
                            pic_tips_view?.visibility = View.VISIBLE
                            pic_tips_view?.showDefaultView(false)
                        }
                        pic_viewer.visibility = View.VISIBLE

                        // The suffix check is case-sensitive, so "x.webp" takes the animated path
                        // while "x.WEBP" or "x.jpg" takes the bitmap path.
                        if (picUrl.endsWith(".gif") || picUrl.endsWith(".webp")) {
                            loadDynamicImage(picUrl, pic_viewer, pic_tips_view, approvalStatus == -1)
                        } else {
                            loadStaticImage(picUrl, pic_viewer, pic_tips_view, approvalStatus == -1)
                        }
                    } else {
                        // Without a URL nothing is requested, so the image is hidden and only the
                        // failed state is shown.
                        pic_viewer.visibility = View.GONE
                        pic_tips_view?.visibility = View.VISIBLE
                        pic_tips_view?.showFailedView(true)
                    }

                }
            }
        }
        // PagerAdapter expects instantiateItem to attach the page to the container itself.
        container.addView(inflate)
        return inflate
    }

    /**
     * isApproval is true for rejected photos (status -1) and decides whether the tips view stays
     * visible over the loaded image.
     */
    fun loadDynamicImage(
        url: String?, imageView: ImageView, personalAlbumTipsView: PersonalAlbumTipsView?,
        isApproval: Boolean,
    ) {
        ImageLoadManager.getInstance()
            .with(ComponentFeatureManager.getContext())
            .diskCacheStrategy(DiskCacheStrategy.DATA)
            .url(url)
            .placeHolder(R.drawable.place_holder_watch_list)
            .asDrawable(object : RequestConfig.DrawableListener {
                override fun onSuccess(drawable: FrameEngineSequenceDrawable) {
                    if (!isApproval) {
                        personalAlbumTipsView?.visibility = View.GONE
                    } else {
                        personalAlbumTipsView?.visibility = View.VISIBLE
                    }
                    imageView.visibility = View.VISIBLE
                    imageView.setImageDrawable(drawable)
                }

                // A failed animated load retries the same URL as a bitmap, so only a second
                // failure reaches the failed view.
                override fun onFail(errorInfo: String, errorDrawable: Drawable) {
                    loadStaticImage(url, imageView, personalAlbumTipsView, isApproval)
                }

            })
    }

    /**
     * Loads the URL as a bitmap with the URL replacement from ImPicConfig().getCoverUrl(0, 0)
     * applied, and also serves as the fallback for loadDynamicImage.
     */
    fun loadStaticImage(
        url: String?,
        imageView: ImageView,
        personalAlbumTipsView: PersonalAlbumTipsView?,
        isApproval: Boolean,
    ) {
        ImageLoadManager.getInstance()
            .with(ComponentFeatureManager.getContext())
            .diskCacheStrategy(DiskCacheStrategy.DATA)
            .imageRequestUrlReplace(ImPicConfig().getCoverUrl(0, 0))
            .url(url)
            .placeHolder(R.drawable.place_holder_watch_list)
            .asBitmap(object : RequestConfig.BitmapListener<Bitmap> {
                override fun onSuccess(bitmap: Bitmap?) {
                    // A null or recycled bitmap is dropped, which leaves the placeholder and the
                    // tips state set in instantiateItem.
                    bitmap?.takeIf {
                        !it.isRecycled
                    }?.let {
                        if (!isApproval) {
                            personalAlbumTipsView?.visibility = View.GONE
                        } else {
                            personalAlbumTipsView?.visibility = View.VISIBLE
                        }
                        imageView.visibility = View.VISIBLE
                        imageView.setImageBitmap(it)
                    }
                }

                override fun onFail(errorInfo: String, errorDrawable: Drawable) {
                    imageView.visibility = View.GONE
                    personalAlbumTipsView?.visibility = View.VISIBLE
                    personalAlbumTipsView?.showFailedView(true)
                }
            })
    }

    @Override
    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        // The cast holds because instantiateItem returns the page view as its key object.
        container.removeView(`object` as View)
    }

    /**
     * POSITION_NONE makes the pager drop and re-instantiate every page after notifyDataSetChanged,
     * so replaced photos are rebound instead of showing stale views.
     */
    @Override
    override fun getItemPosition(`object`: Any): Int {
        return PagerAdapter.POSITION_NONE
    }

    /**
     * An identity check is enough because the key and the page are the same view.
     */
    @Override
    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        return view === `object`
    }
}
