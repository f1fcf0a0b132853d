/*
 * Shows a full-screen, swipeable album of post images, given either as URL strings or URI strings,
 * with a "current/total" counter and a back button that finishes the host activity. The factory
 * methods pack the position, list, URI flag and optional tap point into the arguments, which
 * initViewsAndEvents reads before filling the pager adapter. When a tap point is present, a copy
 * of the tapped image on an overlay grows and slides from that point while the content fades in.
 * When the animation ends, is cancelled or fails, the overlay is hidden and the pager shown.
 */
package com.dallevex.nimo.mine.personal.fragment

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.net.Uri
import android.os.Bundle
import android.graphics.PointF
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewpager.widget.ViewPager
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.dallevex.nimo.common.config.imageurlreplace.ImageRequestUrlReplaceImpl
import com.dallevex.nimo.common.widget.picviewer.PicViewPager
import com.dallevex.nimo.commons.base.BaseFragmentKt
import com.dallevex.nimo.event.EventCenter
import com.dallevex.nimo.mine.personal.R
import com.dallevex.nimo.mine.personal.adapter.PicViewPostImageAdapter
import com.dallevex.nimo.mine.personal.iInterface.IImageClick
import com.dallevex.nimo.utils.CommonViewUtil
import com.dallevex.nimo.utils.DensityUtil
import com.dallevex.nimo.utils.LogUtil
import huya.com.image.manager.ImageLoadManager
import java.util.ArrayList

/**
 * 动态图片专辑模式
 */
class PersonalDynamicImageAlbumFragment : BaseFragmentKt() {

    private var backImg: ImageView? = null
    private var numText: TextView? = null
    private var contentLayout: ConstraintLayout? = null
    private var picViewPager: PicViewPager? = null
    private var cacheLayout: FrameLayout? = null
    private var cacheImageView: ImageView? = null

    /**
     * Starts empty and is replaced by the argument list, which is null when the factory got a null
     * list.
     */
    private var list: List<String>? = ArrayList()

    private var picViewAdapter: PicViewPostImageAdapter? = null

    private var position: Int = 0
    private var iImageClick: IImageClick? = null
    /**
     * Chooses both the argument key the list is read from and whether images load as parsed URIs
     * or as URLs.
     */
    private var isUri: Boolean = false // 是否是uri

    /**
     * Only set when the arguments carry CLICK_POINT; its presence is what turns on the opening
     * animation.
     */
    private var pointF: PointF? = null

    /**
     * Configured with albumSize for both width and height, and used here only for the URL branch
     * of the overlay image load.
     */
    private var imageRequestUrlReplaceImpl = ImageRequestUrlReplaceImpl()

    companion object {
        const val TAG = "PersonalDynamicImageAlbumFragment"

        const val NOW_POSITION_FOR_PICTURE = "nowPosition"
        const val PICTURE_LIST = "picture_list"
        const val PICTURE_URI_LIST = "picture_uri_list"
        const val IS_URI = "is_uri"

        const val CLICK_POINT = "click_point"

        // Lives in the companion, so every instance shares it; each initViewsAndEvents call sets
        // it to 750.
        private var albumSize: Int = 375

        // The list goes under PICTURE_URI_LIST when isUri is true, else under PICTURE_LIST; a null
        // list writes no key, so the fragment later reads a null list.
        fun getInstance(nowPosition: Int, list: ArrayList<String>?, isUri: Boolean): PersonalDynamicImageAlbumFragment {
            val args = Bundle()
            if (list != null) {
                args.putStringArrayList( if(!isUri) PICTURE_LIST else PICTURE_URI_LIST, list)
            }
            args.putBoolean(IS_URI, isUri)
            args.putInt(NOW_POSITION_FOR_PICTURE, nowPosition)
            val fragment = PersonalDynamicImageAlbumFragment()
            fragment.arguments = args
            return fragment
        }

        // Same as the other factory, but also stores the tap point; passing null gives the same
        // non-animated result as the first factory.
        fun getInstance(nowPosition: Int, list: ArrayList<String>?, isUri: Boolean, point: PointF?): PersonalDynamicImageAlbumFragment {
            val args = Bundle()
            if (list != null) {
                args.putStringArrayList(if(!isUri) PICTURE_LIST else PICTURE_URI_LIST, list)
            }
            args.putBoolean(IS_URI, isUri)
            args.putInt(NOW_POSITION_FOR_PICTURE, nowPosition)
            if (point != null) {
                args.putParcelable(CLICK_POINT, point)
            }
            val fragment = PersonalDynamicImageAlbumFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun getContentViewLayoutID() = R.layout.personal_dynamic_image_album_fragment

    override fun initViewsAndEvents() {

        contentLayout = view?.findViewById(R.id.content_layout)
        numText = view?.findViewById(R.id.num_text)
        backImg = view?.findViewById(R.id.back_img)
        picViewPager = view?.findViewById(R.id.vp_pic_viewer)
        cacheLayout = view?.findViewById(R.id.cache_layout)
        cacheImageView = view?.findViewById(R.id.cache_image_view)

        // Built before the arguments are read, so it starts on the empty list; setData below swaps
        // in the real one. A click handler set earlier through setIImageClick is carried over
        // here.
        picViewAdapter = PicViewPostImageAdapter(list)
        picViewAdapter?.iImageClick = iImageClick

        picViewPager?.adapter = picViewAdapter

        albumSize = 750
        if (albumSize > 1875) {
            albumSize = 1125
        }

        imageRequestUrlReplaceImpl
            .setHeight(albumSize)
            .setWidth(albumSize)

        // A throw anywhere here is swallowed, leaving position, isUri, pointF and list as far as
        // they were set.
        try {
            val arguments = this.arguments
            if (arguments != null) {
                position = arguments.getInt(NOW_POSITION_FOR_PICTURE)
                isUri = arguments.getBoolean(IS_URI)
                if (arguments.containsKey(CLICK_POINT)) {
                    pointF = arguments.getParcelable(CLICK_POINT)
                }
                list = if (!isUri) {
                    arguments.getStringArrayList(PICTURE_LIST)
                } else {
                    arguments.getStringArrayList(PICTURE_URI_LIST)
                }
            }
        } catch (e: Throwable) {
        }


        picViewAdapter?.setData(list, isUri)

        // Positions outside the adapter's count leave the pager on its default page and show
        // "1/total". For example, position 2 with 5 images selects the third page and shows "3/5".
        if (position >= 0 && position < (picViewAdapter?.count ?: 0)) {
            picViewPager?.currentItem = position
            numText?.text= "${position + 1}/${list?.size ?: 0}"
        } else {
            numText?.text= "1/${list?.size ?: 0}"
        }

        picViewPager?.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {
            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            override fun onPageSelected(position: Int) {
                // This parameter shadows the field, so the field keeps the initial position while
                // only the counter text follows the swipes.
                numText?.text= "${position + 1}/${list?.size ?: 0}"
            }
        })

        backImg?.visibility = View.VISIBLE
        backImg?.setOnClickListener {
            // Finishes only when the activity is still usable and this fragment is attached.
            if (!CommonViewUtil.isInvalidActivity(activity) && isAdded) {
                activity?.finish()
            }
        }

        // Without a tap point there is no animation, so the final visibility state is applied at
        // once.
        if (pointF == null) {
            cacheImageView?.visibility = View.GONE
            picViewPager?.visibility = View.VISIBLE
            cacheLayout?.visibility = View.GONE
        }

        pointF?.let { point ->
            try {
                var x = point.x
                var y = point.y
                LogUtil.d(TAG, "$TAG : initViewsAndEvents x: $x, y: $y")

                // The image is loaded only for a valid position, but the animation below runs
                // either way.
                if (position in 0 until (list?.size ?: 0)) {
                    val url = list?.get(position) ?: ""
                    cacheImageView?.let { imageView ->
                        context?.let { mContext ->
                            if (isUri) {
                                val uri = Uri.parse(url)
                                Glide.with(mContext)
                                        .load(uri)
                                        .into(imageView)
                            } else {
                                ImageLoadManager.getInstance()
                                        .with(mContext)
                                        .diskCacheStrategy(DiskCacheStrategy.DATA)
                                        .imageRequestUrlReplace(imageRequestUrlReplaceImpl)
                                        .url(url)
                                        .into(imageView)
                            }
                        }
                    }
                }

                x -= 0f
                // Shifts the start point up by the DensityUtil value for 150F. For example, if
                // that returns 450, a tap at (300, 600) starts the overlay 300 px right and 150 px
                // down from its laid-out spot, then slides it back to 0.
                y -= DensityUtil.dip2px(context, 150F).toFloat()


                // A top-left pivot makes the 0.5 to 1 scale grow out from the translated corner,
                // so the corner tracks the tap point.
                cacheImageView?.pivotX = 0F
                cacheImageView?.pivotY = 0F
                val tranAnimatorX = ObjectAnimator.ofFloat(cacheImageView, "translationX", x, 0F)
                tranAnimatorX.duration = 350
                val tranAnimatorY = ObjectAnimator.ofFloat(cacheImageView, "translationY", y, 0F)
                tranAnimatorY.duration = 350

                val scaleAnimatorX = ObjectAnimator.ofFloat(cacheImageView, "scaleX", 0.5F, 1F)
                scaleAnimatorX.duration = 350
                val scaleAnimatorY = ObjectAnimator.ofFloat(cacheImageView, "scaleY", 0.5F, 1F)
                scaleAnimatorY.duration = 350
                // Fades the whole content layout, not the overlay, from 0.1 to 1 alpha over the
                // same 350 ms.
                val alphaAnimator = ObjectAnimator.ofFloat(contentLayout, "alpha", 0.1F, 1F)
                alphaAnimator.duration = 350

                val animatorSet = AnimatorSet()
                animatorSet.playTogether(tranAnimatorX, tranAnimatorY, scaleAnimatorX, scaleAnimatorY, alphaAnimator)
                animatorSet.start()

                // The listener is added after start(), so the start callback is missed, but that
                // callback is empty; end and cancel fire later and still swap the overlay for the
                // pager.
                animatorSet.addListener(object : Animator.AnimatorListener {
                    override fun onAnimationRepeat(animation: Animator) {
                    }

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
            } catch (e: Throwable) {
                // Any failure while loading or animating falls back to showing the pager with no
                // overlay.
                cacheImageView?.visibility = View.GONE
                picViewPager?.visibility = View.VISIBLE
                cacheLayout?.visibility = View.GONE
            }
        }

    }

    /**
     * Stores the handler for an adapter created later and passes it to the current adapter, if one
     * exists.
     */
    fun setIImageClick(iImageClick: IImageClick?) {
        this.iImageClick = iImageClick
        picViewAdapter?.setIImageClick(iImageClick)
    }

    /**
     * No events are handled.
     */
    override fun onEventComing(eventCenter: EventCenter<*>?) {

    }
}
