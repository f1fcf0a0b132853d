/*
 * Shows a post's pictures either as one sized image over an optional blurred backdrop, or as a
 * two-column grid for several pictures. Callers first pass the type, position, feed data and click
 * listener through updateType. They then pick a mode with oneImageView, moreImageView or noData,
 * and each mode hides the views of the other. The grid's span lookup reads the data field stored
 * by updateType, so updateType must come first for spans to match the list. An auditStatus of 0
 * makes every click show a review toast instead of reaching the listener.
 */
package com.dallevex.nimo.personal.view.base

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dallevex.nimo.base.NiMoAppApi
import com.dallevex.nimo.common.SwitchConfig.business.PersonalABTestManager
import com.dallevex.nimo.common.config.imageurlreplace.ImageRequestUrlReplaceImpl
import com.dallevex.nimo.commons.utils.isNums
import com.dallevex.nimo.commons.views.ItemSpacingForFiveImageDecoration
import com.dallevex.nimo.personal.adapter.PersonalDynamicFiveImageAdapter
import com.dallevex.nimo.personal_view.R
import com.dallevex.nimo.utils.DensityUtil
import com.dallevex.nimo.utils.LogUtil
import com.dallevex.nimo.utils.ToastUtil
import com.calnorel.wup.nimo_buss.InformationFeedVo
import com.calnorel.wup.nimo_buss.PostPicture
import huya.com.image.manager.ImageLoadManager

class PersonalFiveImageView @JvmOverloads constructor(
        context: Context,
        attributeSet: AttributeSet? = null,
        defStyleAttr: Int = 0
) : FrameLayout(context, attributeSet, defStyleAttr)  {

    companion object {
        const val TAG = "PersonalFiveImageView"
    }

    private var view: View? = null
    private var frameLayout: FrameLayout? = null
    private var oneImageView: ImageView? = null
    private var oneImageViewBur: ImageView? = null
    private var recyclerView: RecyclerView? = null

    private var iOnClickListener: IPersonalDynamicClick? = null
    private var nowPosition = 0
    private var data: InformationFeedVo? = null
    private var personalDynamicImageAdapter: PersonalDynamicFiveImageAdapter? = null
    private var dynamicType = 0
    /**
     * The default of 375 is always replaced in init by the A/B test value.
     */
    private var albumSize: Int = 375

    /**
     * Loads the full image with default sizing; the second replacer is set to 50 by 25 in init and
     * used only for the blurred backdrop.
     */
    private val imageRequestUrlReplaceImpl = ImageRequestUrlReplaceImpl()
    private val imageRequestUrlBlurReplaceImpl = ImageRequestUrlReplaceImpl()
    /**
     * Pixel sizes are computed once, from the application's display density.
     */
    private val dp2: Int = DensityUtil.dip2px(NiMoAppApi.application, 2f)
    private val dp200: Int = DensityUtil.dip2px(NiMoAppApi.application, 200f)
    private val dp600: Int = DensityUtil.dip2px(NiMoAppApi.application, 600f)
    /**
     * Stays 0 when the screen width can't be read, and the single-image sizing then falls back to
     * layout defaults.
     */
    private var screenWidth: Int
    /**
     * True while the current post is under review; each click handler checks it when the click
     * happens, not when the handler is set.
     */
    private var isPrepare = false

    init {
        initView()

        // 最多支持1875
        albumSize = PersonalABTestManager.getPersonalPostLoadPix()
        // A value above 1875 becomes 1125, not 1875; 1875 itself is kept.
        if (albumSize > 1875) {
            albumSize = 1125
        }

        imageRequestUrlBlurReplaceImpl.setHeight(50).setWidth(25)

        screenWidth = try {
            DensityUtil.getScreenWidth(context)
        } catch (e : Throwable) {
            0
        }
    }

    /**
     * 初始化View
     */
    private fun initView() {
        // Inflating with this as root attaches the layout directly to this FrameLayout.
        view = View.inflate(context, R.layout.personal_dynamic_five_image_view, this)
        frameLayout = view?.findViewById(R.id.personal_dy_image_frame_layout)
        oneImageView = view?.findViewById(R.id.one_img_view)
        oneImageViewBur = view?.findViewById(R.id.one_img_view_bur)
        recyclerView = view?.findViewById(R.id.recyclerview)

        val gridLayoutManager = GridLayoutManager(context, 2)
        // The grid has two columns. With 3 pictures every item spans both, so they stack one per
        // row. With 5 to 9 pictures the first two share a row and the rest are full width. Any
        // other count, such as 2 or 4, puts two per row. It reads the field data when layout runs.
        gridLayoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                val realPictures = data?.pictures?.size ?: 0
                when (realPictures) {
                    3 -> {
                        return 2
                    }
                    5, 6, 7, 8, 9 -> {
                        return if (position < 2) {
                            1
                        } else {
                            2
                        }
                    }
                    else -> {
                        return 1
                    }
                }
            }
        }
        recyclerView?.layoutManager = gridLayoutManager
        recyclerView?.addItemDecoration(ItemSpacingForFiveImageDecoration(dp2, dp2))
        // Disabling nested scrolling keeps the grid from scrolling apart from an enclosing
        // scrolling list.
        recyclerView?.isNestedScrollingEnabled = false
        personalDynamicImageAdapter = PersonalDynamicFiveImageAdapter()
        recyclerView?.adapter = personalDynamicImageAdapter

        // Everything stays hidden until one of the mode methods is called.
        resetView()
    }

    /**
     * 多张图
     */
    fun moreImageView(position: Int, list: ArrayList<String>?, data: InformationFeedVo?) {
        nowPosition = position
        recyclerView?.visibility = View.VISIBLE
        oneImageView?.visibility = View.GONE
        oneImageViewBur?.visibility = View.GONE

        // auditStatus 0 marks the post as under review. Any other value, or null data, clears
        // isPrepare. While it is set, clicks show a toast instead of calling the listener.
        if (data != null && data.auditStatus == 0) {
            isPrepare = true
        } else {
            isPrepare = false
        }
        // The adapter gets the listener and review flag that are current at this call, so
        // updateType must be called before this method.
        personalDynamicImageAdapter?.updateData(iOnClickListener, data, list, isPrepare)
    }

    /**
     * 没数据
     */
    fun noData() {
        resetView()
    }

    /**
     * 单张图
     */
    fun oneImageView(position: Int, url: String?, picture: PostPicture?, data: InformationFeedVo?) {
        if (data != null && data.auditStatus == 0) {
            isPrepare = true
        } else {
            isPrepare = false
        }
        nowPosition = position
        recyclerView?.visibility = View.GONE
        // Calling resetView hides both images again before they are made visible, so stale
        // visibility from an earlier mode is cleared.
        if (oneImageView != null) {
            try {
                resetView()
                oneImageView?.visibility = View.VISIBLE
                oneImageViewBur?.visibility = View.VISIBLE
                // With an empty URL, sizing, loading and the image click handler are skipped, but
                // the frame click handler below is still set.
                if (!TextUtils.isEmpty(url)) {

                    val wideToHeight = data?.wideToHeight
                    // 计算宽高比
                    var widthToHeightPercentage = 1f
                    // Parses "w:h" into height divided by width; for example "16:9" gives 9/16 =
                    // 0.5625. Any malformed, non-numeric or non-positive part leaves the ratio at
                    // 1. This includes "1:1", which takes the dimension-based branch.
                    if (!TextUtils.isEmpty(wideToHeight)) {
                        try {
                            val arrays = wideToHeight!!.split(":")
                            if (arrays.isNotEmpty() && arrays.size == 2) {
                                if (isNums(arrays[0]) && isNums(arrays[1])) {
                                    val widthF : Float = arrays[0].toFloat()
                                    val heighF : Float = arrays[1].toFloat()
                                    if (heighF > 0 && widthF > 0) {
                                        widthToHeightPercentage = (heighF / widthF)
                                    }
                                }
                            }
                        } catch (e : Throwable) {
                        }
                    }


                    LogUtil.i("PersonalDynamicImageView", "PersonalDynamicImageView : oneImageView widthToHeightPercentage:"
                            +" $widthToHeightPercentage")
                    // For a non-square ratio the backdrop is hidden and the width is set to
                    // match_parent. The height is set only after layout, in post, once the
                    // measured width is known. For example, a measured width of 1080 at 0.5625
                    // gives a height of 607.
                    if (1f != widthToHeightPercentage) {
                        oneImageViewBur?.visibility = View.GONE
                        oneImageView?.layoutParams?.width = -1
                        oneImageView?.post {
                            if (data != null) {
                                try {
                                    // 拿到image的宽,给imageView设置高度
                                    val measuredWidth = oneImageView?.measuredWidth
                                    oneImageView?.layoutParams?.height = (measuredWidth!! * widthToHeightPercentage).toInt()
                                    // FIT_XY stretches the image to the computed bounds, which
                                    // already match the ratio.
                                    oneImageView?.scaleType = ImageView.ScaleType.FIT_XY
                                    ImageLoadManager.getInstance().with(oneImageView?.context)
                                            .url(url)
                                            .placeHolder(R.drawable.place_holder_avatar)
                                            .imageRequestUrlReplace(imageRequestUrlReplaceImpl)
                                            .into(oneImageView)
                                } catch (e : Throwable) {
                                }
                            }
                        }
                    } else {
                        // These are match_parent and wrap_content, used when no screen width is
                        // known.
                        var width = -1
                        var height = -2
                        // 高是否大于600dp || 高是否小于200dp
                        var isTooHeight = false
                        var heightIsLess200 = false
                        var widthToHeight = 0F
                        var heightToWidth = 0F

                        var hasSize = false
                        if (picture != null && picture.width > 0 && picture.height > 0) {
                            hasSize = true
                        }
                        if (picture != null && picture.width > 0 && picture.height > 0) {
                            // widthToHeight holds height divided by width, and heightToWidth holds
                            // width divided by height.
                            widthToHeight = 1.0f * picture.height / picture.width
                            heightToWidth = 1.0f * picture.width / picture.height
                        }

                        LogUtil.i("PersonalFiveImageView", "PersonalFiveImageView : oneImageView hasSize: $hasSize, screenWidth: $screenWidth, widthToHeight: $widthToHeight")
                        // Example at density 3 with a 1080 px screen and a 1000x2000 picture. The
                        // height is 1080 × 2 = 2160. That exceeds dp600 (1800), so the height
                        // becomes 1800 and the width 1800 × 0.5 = 900.
                        if (hasSize
                                && screenWidth > 0
                                && widthToHeight > 0) {

                            width = screenWidth
                            height = (width * widthToHeight).toInt()

                            // 当高显示不下，就用最大高
                            if (height > dp600) {
                                isTooHeight = true
                                height = dp600
                                width = (height * heightToWidth).toInt()
                            } else {
                                width = screenWidth
                            }

                            // 当高太窄，就用最小高度
                            if (height < dp200) {
                                heightIsLess200 = true
                            }
                            LogUtil.i("PersonalFiveImageView", "PersonalFiveImageView : oneImageView 1 height: $height, isTooHeight: $isTooHeight, width: $width, heightIsLess200: $heightIsLess200")

                        } else if (screenWidth > 0) {
                            LogUtil.i("PersonalFiveImageView", "PersonalFiveImageView : oneImageView 2")
                            width = screenWidth
                            height = screenWidth
                        } else {
                            LogUtil.i("PersonalFiveImageView", "PersonalFiveImageView : oneImageView 3")
                        }

                        oneImageView?.layoutParams?.width = width
                        oneImageView?.layoutParams?.height = height
                        oneImageView?.scaleType = ImageView.ScaleType.FIT_CENTER

                        val oneImageViewBurLayoutParams = oneImageViewBur?.layoutParams
                        if (oneImageViewBurLayoutParams != null) {
                            // When the height was clamped, the backdrop spans the full width so it
                            // fills the side margins of the narrower image.
                            oneImageViewBurLayoutParams.width = if (isTooHeight) -1 else width
                            oneImageViewBurLayoutParams.height = if (heightIsLess200) dp200 else height
                            oneImageViewBur?.layoutParams = oneImageViewBurLayoutParams
                        }

                        // 模糊背景
                        ImageLoadManager.getInstance().with(oneImageView?.context)
                                .imageRequestUrlReplace(imageRequestUrlBlurReplaceImpl)
                                .url(url)
                                .blur(50)
                                .into(oneImageViewBur)

                        ImageLoadManager.getInstance().with(oneImageView?.context)
                                .imageRequestUrlReplace(imageRequestUrlReplaceImpl)
                                .url(url)
                                .into(oneImageView)
                    }


                    // An image tap reports action 4 with index 0 and the touch point.
                    oneImageView?.setOnClickListener {
                        if (isPrepare) {
                            ToastUtil.showShort(oneImageView!!.context.resources.getString(R.string.content_under_review_2))
                            return@setOnClickListener
                        }
                        iOnClickListener?.onClick(dynamicType,
                                4,
                                data,
                                0,
                                PersonalDynamicImageView.getPointF(it))
                    }
                }

                // A tap elsewhere on the frame reports action 1 with the item's position.
                frameLayout?.setOnClickListener {
                    if (isPrepare) {
                        // oneImageView can't be null here, because this handler is set only inside
                        // the non-null check above.
                        ToastUtil.showShort(oneImageView!!.context.resources.getString(R.string.content_under_review_2))
                        return@setOnClickListener
                    }
                    iOnClickListener?.onClick(dynamicType,
                            1,
                            data,
                            position)
                }
            } catch (e: Throwable) {
            }
        }
    }

    /**
     * 全部view都消失
     */
    fun resetView() {
        // Only visibility changes; click listeners and loaded images stay in place.
        oneImageView?.visibility = View.GONE
        oneImageViewBur?.visibility = View.GONE
        recyclerView?.visibility = View.GONE
    }

    /**
     * The click handlers of the single image read iOnClickListener and dynamicType when a click
     * happens, so a later call here still affects them.
     */
    fun updateType(dynamicType : Int, position : Int,
                   data: InformationFeedVo?,
                   iOnClickListener: IPersonalDynamicClick?) {
        this.dynamicType = dynamicType
        this.nowPosition = position
        this.data = data
        this.iOnClickListener = iOnClickListener
    }
}
