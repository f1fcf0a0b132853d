/*
 * Shows a feed post's pictures inside a FrameLayout, either as one large image over a blurred copy
 * of itself or as a two-column grid driven by an adapter. The host first calls updateType to store
 * the post type, position, feed data and click listener, then calls oneImageView or moreImageView
 * to choose the layout. Both bind methods set isPrepare from the feed's audit status. Click
 * handlers read that flag when tapped, showing a review toast instead of calling the listener. The
 * grid's span sizes read the data stored by updateType, so that call has to happen first.
 */
package com.dallevex.nimo.mine.personal.view

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.Toast

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.dallevex.nimo.baseapi.manager.ComponentFeatureManager
import com.dallevex.nimo.common.config.imageurlreplace.ImageRequestUrlReplaceImpl
import com.dallevex.nimo.mine.personal.R
import com.dallevex.nimo.mine.personal.adapter.PersonalDynamicFiveImageAdapter
import com.dallevex.nimo.mine.personal.iInterface.IPersonalDynamicClick
import com.dallevex.nimo.mine.personal.widget.ItemSpacingForFiveImageDecoration
import com.dallevex.nimo.minebase.utils.isNums
import com.dallevex.nimo.utils.DensityUtil
import com.dallevex.nimo.utils.LogUtil
import com.calnorel.wupbean.nimo_buss.InformationFeedVo
import com.calnorel.wupbean.nimo_buss.PostPicture

import huya.com.image.config.ImageRequestUrlReplace
import huya.com.image.manager.ImageLoadManager

class PersonalFiveImageView: FrameLayout {
    companion object{
        const val TAG = "PersonalFiveImageView"
    }
    private var albumSize: Int = 375
    private var dynamicType = 0
    private var recyclerView: RecyclerView? = null
    private var personalDynamicImageAdapter: PersonalDynamicFiveImageAdapter? = null
    /**
     * The list position reported back to the listener when the frame itself is clicked. Each bind
     * call overwrites it.
     */
    private var nowPosition = 0
    private var oneImageView: ImageView? = null
    private var oneImageViewBur: ImageView? = null
    private var iOnClickListener: IPersonalDynamicClick? = null
    private var data: InformationFeedVo? = null
    private var view: View? = null
    /**
     * The original image is requested with this replacer at its default settings. The constructor
     * gives the blur replacer a small requested size of 25 by 50.
     */
    private var imageRequestUrlReplaceImpl = ImageRequestUrlReplaceImpl()
    private var imageRequestUrlBlurReplaceImpl = ImageRequestUrlReplaceImpl()
    private var frameLayout: FrameLayout? = null
    /**
     * True while the bound post has auditStatus 0. Listeners read it at click time, so it always
     * reflects the latest bind call.
     */
    private var isPrepare = false
    /**
     * Pixel sizes are computed once per instance from the context returned by
     * ComponentFeatureManager, not from the view's own context.
     */
    private var dp2 = DensityUtil.dip2px(ComponentFeatureManager.getContext(), 2f)
    private var dp200 = DensityUtil.dip2px(ComponentFeatureManager.getContext(), 200f)
    private var dp600 = DensityUtil.dip2px(ComponentFeatureManager.getContext(), 600f)
    /**
     * This stays 0 if the screen width lookup throws, and oneImageView then uses its fallback
     * sizing branches.
     */
    private var screenWidth = 0


    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        initView()
        albumSize = 750
        if (albumSize > 1875) albumSize = 1125
        imageRequestUrlBlurReplaceImpl.setHeight(50).setWidth(25)
        // A failure here is swallowed and leaves screenWidth at 0.
        kotlin.runCatching {
            screenWidth = DensityUtil.getScreenWidth(context)
        }
    }

    private fun initView() {
        // Inflating with this as the root attaches the layout to this FrameLayout, so view refers
        // to this same view.
        view = View.inflate(context, R.layout.personal_dynamic_five_image_view, this)
        frameLayout = view?.findViewById(R.id.personal_dy_image_frame_layout)
        oneImageView = view?.findViewById(R.id.one_img_view)
        oneImageViewBur = view?.findViewById(R.id.one_img_view_bur)
        recyclerView = view?.findViewById(R.id.recyclerview)
        val layoutManager = GridLayoutManager(getContext(), 2)
        //3张图时每张占满一行；5~9张图时前两张各占一半，其余占满一行
        layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            // Examples: with 3 pictures each item spans both columns (one per row). With 5
            // pictures, positions 0 and 1 share a row and positions 2 to 4 each fill a row. With 4
            // pictures every item takes one span, which gives a 2x2 grid.
            override fun getSpanSize(position: Int): Int {
                val size = data?.pictures?.size ?: 0
                return when (size) {
                    3 -> {
                        2
                    }
                    5, 6, 7, 8, 9 -> {
                        if (position < 2) 1 else 2
                    }
                    else -> 1
                }
            }
        }
        recyclerView?.layoutManager = layoutManager
        //设置每个Item的边距
        recyclerView?.addItemDecoration(ItemSpacingForFiveImageDecoration(dp2, dp2))
        // Disabled so the grid does not handle nested scrolling itself inside a scrolling parent.
        recyclerView?.isNestedScrollingEnabled = false
        personalDynamicImageAdapter = PersonalDynamicFiveImageAdapter()
        recyclerView?.adapter = personalDynamicImageAdapter

        // Starts with all three picture views hidden until a bind call picks one.
        resetView()
    }

    /**
     * Only stores values and changes no views. The listener reaches the grid adapter only when
     * moreImageView runs afterwards, and data drives the grid's span sizes.
     */
    fun updateType(dynamicType: Int, nowPosition: Int, data: InformationFeedVo?, iOnClickListener: IPersonalDynamicClick?) {
        this.dynamicType = dynamicType
        this.nowPosition = nowPosition
        this.data = data
        this.iOnClickListener = iOnClickListener
    }

    fun oneImageView(nowPosition: Int, url: String?, postPicture: PostPicture?, data: InformationFeedVo?) {
        // Status 0 marks content under review; any other status, or null data, clears it.
        if (data != null && data.auditStatus == 0) {
            isPrepare = true
        } else {
            isPrepare=false
        }
        this.nowPosition = nowPosition

        recyclerView?.visibility = View.GONE
        // The whole body is skipped if the layout has no single-image view. Any exception during
        // sizing or loading is swallowed by runCatching.
        oneImageView?.let {
            kotlin.runCatching {
                resetView()
                oneImageView?.visibility = View.VISIBLE
                oneImageViewBur?.visibility = View.VISIBLE
                // With an empty url both image views are still shown, but nothing is loaded and no
                // image click is set. The frame click below is still registered.
                if (!TextUtils.isEmpty(url)) {
                    var mParamsMultiple = 1.0f
                    val ww = data?.wideToHeight
                    // Parses a "w:h" string into height divided by width. For example "3:4" gives
                    // 1.333. Malformed parts, a different part count, or non-positive numbers
                    // leave the value at 1.0. A ratio such as "2:2" also gives 1.0 and takes the
                    // else branch.
                    if (!ww.isNullOrEmpty()) {
                        kotlin.runCatching {
                            val wwList = ww.split(":")
                            if (wwList.isNotEmpty() && wwList.size == 2) {
                                if (isNums(wwList[0]) && isNums(wwList[1])) {
                                    val w = wwList[0].toFloat()
                                    val h = wwList[1].toFloat()
                                    if (h > 0 && w > 0) {
                                        mParamsMultiple = h / w
                                    }
                                }
                            }
                        }
                    }
                    LogUtil.i("PersonalDynamicImageView", "PersonalDynamicImageView : oneImageView widthToHeightPercentage: $mParamsMultiple")
                    // A ratio other than 1 hides the blur view and fills the width. The height is
                    // set inside post because measuredWidth is only known after layout. Example: a
                    // measured width of 1080 with 4/3 gives a height of 1440.
                    if (mParamsMultiple != 1.0f){
                        oneImageViewBur?.visibility = View.GONE
                        it.layoutParams?.width = ViewGroup.LayoutParams.MATCH_PARENT
                        it.post{
                            if (data!=null){
                                kotlin.runCatching {
                                    oneImageView?.layoutParams?.height = (it.measuredWidth * mParamsMultiple).toInt()
                                    oneImageView?.scaleType = ImageView.ScaleType.FIT_XY
                                    ImageLoadManager.getInstance()
                                        .with(it.context)
                                        .url(url)
                                        .placeHolder(R.drawable.place_holder_avatar)
                                        .imageRequestUrlReplace(imageRequestUrlReplaceImpl)
                                        .into(oneImageView)
                                }
                            }
                        }
                    }else{
                        var heightDpThreeCode = ViewGroup.LayoutParams.WRAP_CONTENT
                        var widthDpThreeCode = screenWidth
                        //是否有宽高比
                        val isHasSize = postPicture != null && postPicture.width > 0 && postPicture.height > 0
                        var wtoh = 0f
                        var htow = 0f
                        if (postPicture != null && postPicture.width > 0 && postPicture.height > 0) {
                            // Despite their names, wtoh holds height divided by width and htow
                            // holds width divided by height.
                            wtoh = postPicture.height * 1.0f / postPicture.width
                            htow = postPicture.width * 1.0f / postPicture.height
                        }
                        LogUtil.i(TAG, "PersonalFiveImageView : oneImageView hasSize: $isHasSize, screenWidth: $screenWidth, widthToHeight: $wtoh")
                        var heightIsLess200 = false
                        var isTooHeight = false
                        // Example at a density where dp600 is 1800 px and dp200 is 600 px:
                        // screenWidth 1080 with a 1000x2000 picture gives h = 2160, which is
                        // capped to 1800, and the width shrinks to 900 to keep the shape. A
                        // 2000x500 picture gives h = 270, which the image keeps, but the blur box
                        // gets 600.
                        if (isHasSize && widthDpThreeCode > 0 && wtoh > 0) {
                            //图片原来的高度（按照正常的宽度求出的高度）
                            var h = (widthDpThreeCode * wtoh).toInt()
                            if (h > dp600) {
                                isTooHeight = true
                                h = dp600
                                widthDpThreeCode = (dp600 * htow).toInt()
                            }
                            if (h < dp200) {
                                heightIsLess200 = true
                            }
                            //计算出的高度>600，缩放
                            //计算出的高度<200不改变宽高，但是模糊的框是200的高度
                            heightDpThreeCode = h
                            LogUtil.i(
                                TAG,
                                "PersonalFiveImageView : oneImageView 1 height: $heightDpThreeCode, isTooHeight: $isTooHeight, width: $widthDpThreeCode, heightIsLess200: $heightIsLess200"
                            )
                        } else if ( screenWidth > 0) {
                            LogUtil.i(TAG, "PersonalFiveImageView : oneImageView 2")
                            heightDpThreeCode = screenWidth
                            widthDpThreeCode = screenWidth
                        } else {
                            LogUtil.i(TAG, "PersonalFiveImageView : oneImageView 3")
                            widthDpThreeCode = ViewGroup.LayoutParams.MATCH_PARENT
                        }
                        oneImageView?.layoutParams?.width = widthDpThreeCode
                        oneImageView?.layoutParams?.height = heightDpThreeCode
                        oneImageView?.scaleType = ImageView.ScaleType.FIT_CENTER
                        oneImageViewBur?.let { imgBur ->
                            val params = imgBur.layoutParams
                            if (params != null) {
                                // A capped tall image is narrower than the screen, so the blur
                                // spans the full width behind it. A short image gets a blur box at
                                // least dp200 high.
                                params.width = if (isTooHeight) ViewGroup.LayoutParams.MATCH_PARENT else widthDpThreeCode
                                params.height = if (heightIsLess200) dp200 else heightDpThreeCode
                                oneImageViewBur?.layoutParams = params
                            }
                        }
                        //模糊背景
                        ImageLoadManager.getInstance()
                            .with(it.context)
                            .imageRequestUrlReplace(imageRequestUrlBlurReplaceImpl)
                            .url(url)
                            .blur(50)
                            .into(oneImageViewBur)

                        //原图
                        ImageLoadManager.getInstance()
                            .with(it.context)
                            .imageRequestUrlReplace(imageRequestUrlReplaceImpl)
                            .url(url)
                            .into(oneImageView)
                    }

                    // A tap on the image passes action code 4, index 0, and the tap point from
                    // PersonalDynamicImageView.getPointF, unless the post is under review.
                    oneImageView?.setOnClickListener { v ->
                        if (isPrepare) {
                            Toast.makeText(it.context, it.context.resources.getString(R.string.content_under_review_2), Toast.LENGTH_SHORT).show()
                        } else {
                            iOnClickListener?.onClick(dynamicType, 4, data, 0, PersonalDynamicImageView.getPointF(v))
                        }
                    }
                }
                // A tap on the surrounding frame passes action code 1 with the stored list
                // position. This is registered even when url is empty.
                frameLayout?.setOnClickListener { _ ->
                    if (isPrepare) {
                        Toast.makeText(it.context, it.context.resources.getString(R.string.content_under_review_2), Toast.LENGTH_SHORT).show()
                    } else {
                        iOnClickListener?.onClick(dynamicType, 1, data, nowPosition)
                    }
                }
            }
        }
    }


    /**
     * Shows the grid and hides both single-image views. The data argument goes only to the adapter
     * and is not stored, so span sizes still come from the data set by updateType.
     */
    fun moreImageView(nowPosition: Int, urlList: ArrayList<String>?, data: InformationFeedVo?) {
        this.nowPosition = nowPosition
        recyclerView?.visibility = View.VISIBLE
        oneImageView?.visibility = View.GONE
        oneImageViewBur?.visibility = View.GONE
        if (data != null && data.auditStatus == 0) {
            isPrepare = true
        } else {
            isPrepare=false
        }
        // The adapter receives the review flag and the listener stored by updateType. That
        // listener is null if updateType was never called.
        personalDynamicImageAdapter?.updateData(iOnClickListener, data, urlList,isPrepare)
    }



    fun noData() {
        resetView()
    }

    /**
     * Changes only visibility. Loaded images, layout sizes and click listeners from earlier binds
     * remain in place.
     */
    fun resetView() {
        oneImageView?.visibility = View.GONE
        oneImageViewBur?.visibility = View.GONE
        recyclerView?.visibility = View.GONE
    }

}
