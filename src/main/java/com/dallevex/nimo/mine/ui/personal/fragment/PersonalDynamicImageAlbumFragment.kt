/*
 * Displays a swipeable album of post pictures with a current/total counter and a back button that
 * closes the host activity. Callers build it with getInstance, which packs the picture list, its
 * kind and the start position into arguments. initViewsAndEvents reads those back, binds the
 * adapter and pager, and, when a click point was given, animates a cached copy of the tapped
 * picture out from that point before revealing the pager. The image-click listener can be set
 * before or after the views exist, because setIImageClick and initViewsAndEvents each hand it to
 * the adapter.
 */
package com.dallevex.nimo.mine.ui.personal.fragment

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.graphics.PointF
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewpager.widget.ViewPager

import com.bumptech.glide.Glide
import com.dallevex.nimo.base.NiMoAppApi
import com.dallevex.nimo.common.SwitchConfig.business.PersonalABTestManager
import com.dallevex.nimo.common.config.imageurlreplace.ImageRequestUrlReplaceImpl
import com.dallevex.nimo.common.widget.picviewer.PicViewPager
import com.dallevex.nimo.commons.base.BaseFragmentKt
import com.dallevex.nimo.mine.ui.personal.adapter.PicViewPostImageAdapter
import com.dallevex.nimo.mine.ui.personal.iInterface.IImageClick
import com.dallevex.nimo.personal_impl.R
import com.dallevex.nimo.utils.CommonViewUtil
import com.dallevex.nimo.utils.DensityUtil
import com.dallevex.nimo.utils.LogUtil

import com.bumptech.glide.load.engine.DiskCacheStrategy

import huya.com.image.manager.ImageLoadManager

/**
 * 动态图片轮播图
 *
 */
class PersonalDynamicImageAlbumFragment : BaseFragmentKt() {

    private var contentLayout: ConstraintLayout? = null
    private var numText: TextView? = null
    private var backImg: ImageView? = null
    private var picViewPager: PicViewPager? = null
    private var cacheLayout: FrameLayout? = null
    private var cacheImageView: ImageView? = null

    private var iImageClick: IImageClick? = null

    /**
     * True when entries are content URIs loaded with Glide; false when they are URLs loaded
     * through ImageLoadManager.
     */
    private var isUri: Boolean = false
    private var picViewAdapter: PicViewPostImageAdapter? = null
    /**
     * Screen point of the tap that opened the album; when it is non-null, the entrance animation
     * plays.
     */
    private var pointF: PointF? = null

    private var position = 0

    /**
     * Starts empty so the adapter can be built before arguments are read; it is then replaced by
     * the argument list, which may be null.
     */
    private var list: MutableList<String>? = arrayListOf()
    /**
     * Gets albumSize as both width and height in initViewsAndEvents and is passed to the remote
     * load of the cached image.
     */
    private var imageRequestUrlReplaceImpl = ImageRequestUrlReplaceImpl()

    companion object {

        /**
         * 图片最大展示尺寸
         */
        private var albumSize = 375

        const val TAG = "PersonalDynamicImageAlbumFragment"

        const val NOW_POSITION_FOR_PICTURE = "nowPosition"
        const val PICTURE_LIST = "picture_list"
        const val PICTURE_URI_LIST = "picture_uri_list"
        const val IS_URI = "is_uri"
        const val CLICK_POINT = "click_point"

        /**
         * 创建实例
         * @param position 图片列表初始点击位置
         * @param inPictureList 图片列表数据
         * @param inIsUri 是否是本地本地内部照片
         */
        fun getInstance(position: Int, inPictureList: java.util.ArrayList<String>?, inIsUri: Boolean): PersonalDynamicImageAlbumFragment {
            val bundle = Bundle()
            if (inPictureList != null) {
                // The list key depends on inIsUri and must match the key initViewsAndEvents reads
                // for the same IS_URI value, otherwise the album comes up with no list.
                val key = if (!inIsUri) PICTURE_LIST else PICTURE_URI_LIST
                bundle.putStringArrayList(key, inPictureList)
            }
            bundle.putBoolean(IS_URI, inIsUri)
            bundle.putInt(NOW_POSITION_FOR_PICTURE, position)
            val fragment = PersonalDynamicImageAlbumFragment()
            fragment.arguments = bundle
            return fragment
        }

        // Same as the three-argument overload, plus an optional click point that enables the
        // entrance animation; a null point is simply not stored.
        fun getInstance(position: Int, inPictureList: java.util.ArrayList<String>?, inIsUri: Boolean, pointF: PointF?): PersonalDynamicImageAlbumFragment {
            val bundle = Bundle()
            if (inPictureList != null) {
                val key = if (!inIsUri) PICTURE_LIST else PICTURE_URI_LIST
                bundle.putStringArrayList(key, inPictureList)
            }
            bundle.putBoolean(IS_URI, inIsUri)
            bundle.putInt(NOW_POSITION_FOR_PICTURE, position)
            if (pointF != null) {
                bundle.putParcelable(CLICK_POINT, pointF)
            }
            val fragment = PersonalDynamicImageAlbumFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun getContentViewLayoutID(): Int {
        return R.layout.personal_dynamic_image_album_fragment
    }

    @SuppressLint("ObjectAnimatorBinding")
    override fun initViewsAndEvents() {
        contentLayout = view?.findViewById(R.id.content_layout)
        numText = view?.findViewById(R.id.num_text)
        backImg = view?.findViewById(R.id.back_img)
        picViewPager = view?.findViewById(R.id.vp_pic_viewer)
        cacheLayout = view?.findViewById(R.id.cache_layout)
        cacheImageView = view?.findViewById(R.id.cache_image_view)

        // The adapter starts on the empty list and gets the real data through setData once the
        // arguments have been read.
        picViewAdapter = PicViewPostImageAdapter(list)
        picViewAdapter?.iImageClick = iImageClick
        picViewPager?.adapter = picViewAdapter

        albumSize = PersonalABTestManager.getPersonalPostLoadPix()
        // Caps oversized test values: 1876 or 2000 both become 1125, while 1875 or below is kept
        // as is.
        if (albumSize > 1875) {
            albumSize = 1125
        }
        imageRequestUrlReplaceImpl.setHeight(albumSize).setWidth(albumSize)

        arguments?.apply {
            // An exception while reading arguments is swallowed, leaving any field not yet read at
            // its default, such as position 0 and isUri false.
            runCatching {
                position = this.getInt(NOW_POSITION_FOR_PICTURE)
                isUri = this.getBoolean(IS_URI)

                if (this.containsKey(CLICK_POINT)) {
                    pointF = this.getParcelable(CLICK_POINT)
                }

                if (!isUri) {
                    list = this.getStringArrayList(PICTURE_LIST)
                } else {
                    list = this.getStringArrayList(PICTURE_URI_LIST)
                }
            }

        }

        picViewAdapter?.setData(list, isUri)
        // An out-of-range start keeps the pager on its default page and shows index 1: position 5
        // with 3 pictures shows 1/3.
        if (position >= 0 && position < (picViewAdapter?.count ?: 0)) {
            picViewPager?.currentItem = position
            numText?.text = "${position + 1}/${list?.size ?: 0}"
        } else {
            numText?.text = "1/${list?.size ?: 0}"
        }

        picViewPager?.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(scrolledPosition: Int, positionOffset: Float, positionOffsetPixels: Int) {}

            // Pages are zero-based, so selecting page 2 of 4 pictures shows 3/4.
            override fun onPageSelected(pos: Int) {
                numText?.text = "${pos + 1}/${list?.size ?: 0}"
            }

            override fun onPageScrollStateChanged(state: Int) {}

        })

        backImg?.visibility = View.VISIBLE
        backImg?.setOnClickListener {
            // Finishing is skipped when the fragment is detached or the activity is already
            // invalid.
            if (!CommonViewUtil.isInvalidActivity(activity) && isAdded) {
                activity?.finish()
            }
        }

        // Without a click point no animation runs, so the pager is shown at once and the cache
        // views are hidden.
        if (pointF == null) {
            cacheImageView?.visibility = View.GONE
            picViewPager?.visibility = View.VISIBLE
            cacheLayout?.visibility = View.GONE
        }

        pointF?.let {
            // Errors from loading or animation setup go to onFailure, which leaves the views in
            // the same final state as the animation end.
            kotlin.runCatching {
                LogUtil.d(TAG, "PersonalDynamicImageAlbumFragment : initViewsAndEvents x: ${it.x}, y: ${it.y}")

                // The cached copy is loaded only for an in-range position; otherwise the animation
                // still runs on an empty image view.
                if (position in 0 until (list?.size ?: 0)) {
                    var url = list?.get(position) ?: ""

                    cacheImageView?.let { imageView ->
                        if (isUri) {
                            Glide.with(NiMoAppApi.application)
                                .load(Uri.parse(url))
                                    .into(imageView)
                        } else {
                            ImageLoadManager.getInstance().with(NiMoAppApi.application)
                            .diskCacheStrategy(DiskCacheStrategy.DATA)
                            .imageRequestUrlReplace(imageRequestUrlReplaceImpl)
                            .url(url)
                            .into(imageView)
                        }
                    }
                }

                val translateX = it.x
                // The start offset is the tap point with y raised by 150dp: a tap at (200, 900) on
                // a density-3 screen starts at translation (200, 450).
                val translateY = it.y - DensityUtil.dip2px(context, 150f)

                // Pivot at the top-left corner so the 0.5 to 1 scale grows from the same corner
                // that the translation moves.
                cacheImageView?.pivotX = 0f
                cacheImageView?.pivotY = 0f

                val translationX = ObjectAnimator.ofFloat(cacheImageView, "translationX", translateX, 0f)
                val translationY = ObjectAnimator.ofFloat(cacheImageView, "translationY", translateY, 0f)

                val scaleX = ObjectAnimator.ofFloat(cacheImageView, "scaleX", 0.5f, 1f)
                val scaleY = ObjectAnimator.ofFloat(cacheImageView, "scaleY", 0.5f, 1f)

                // The whole content fades in from 0.1 alpha while the picture moves into place.
                val contentAlpha = ObjectAnimator.ofFloat(contentLayout, "alpha", 0.1f, 1f)

                // All five animators share this 350 ms duration and start together through
                // playTogether.
                val duration = 350.toLong()
                val animatorSet = AnimatorSet()
                translationX.duration = duration
                translationY.duration = duration
                scaleX.duration = duration
                scaleY.duration = duration
                contentAlpha.duration = duration
                animatorSet.playTogether(translationX, translationY, scaleX, scaleY, contentAlpha)
                animatorSet.start()
                animatorSet.addListener(object : Animator.AnimatorListener {
                    override fun onAnimationRepeat(animation: Animator) {

                    }

                    // End and cancel both hide the cache layer and show the pager, so the album
                    // becomes usable however the animation stops.
                    override fun onAnimationEnd(animation: Animator) {
                        cacheImageView?.visibility = View.GONE
                        picViewPager?.visibility = View.VISIBLE
                        cacheLayout?.visibility = View.GONE
                    }

                    override fun onAnimationCancel(animation: Animator) {
                        cacheImageView?.visibility = View.GONE
                        picViewPager?.visibility = View.VISIBLE
                        cacheLayout?.visibility = View.GONE
                    }

                    override fun onAnimationStart(animation: Animator) {

                    }

                })
            }.onFailure { _ ->
                cacheImageView?.visibility = View.GONE
                picViewPager?.visibility = View.VISIBLE
                cacheLayout?.visibility = View.GONE
            }
        }
    }

    /**
     * Stores the listener and passes it on if the adapter exists; otherwise initViewsAndEvents
     * hands it over when it creates the adapter.
     */
    fun setIImageClick(clickListener: IImageClick?) {
        iImageClick = clickListener
        picViewAdapter?.iImageClick = iImageClick
    }
}
