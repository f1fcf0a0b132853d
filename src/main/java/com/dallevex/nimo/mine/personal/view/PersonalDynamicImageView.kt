/*
 * Shows a feed item's pictures in one of three layouts: a single image, a pair of images, or a
 * three-column grid filled by an adapter. Callers store the type and listener with updateType,
 * then call one of oneImageView, twoImageView or moreImageView. Each of these hides all three
 * layouts through resetView before showing the one it needs. The frame click handlers forward to
 * the stored listener. When the item's audit status is 0, those handlers and the two-image clicks
 * show an under-review toast instead.
 */
package com.dallevex.nimo.mine.personal.view

import android.content.Context
import android.graphics.PointF
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Toast
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dallevex.nimo.baseapi.manager.ComponentFeatureManager
import com.dallevex.nimo.common.config.imageurlreplace.ImageRequestUrlReplaceImpl
import com.dallevex.nimo.commons.views.widget.ItemSpacingDecoration
import com.dallevex.nimo.mine.personal.R
import com.dallevex.nimo.mine.personal.adapter.PersonalDynamicImageAdapter
import com.dallevex.nimo.mine.personal.iInterface.IPersonalDynamicClick
import com.dallevex.nimo.minebase.utils.isNums
import com.dallevex.nimo.minebase.utils.setCornerAfterLollipop
import com.dallevex.nimo.utils.DensityUtil
import com.dallevex.nimo.utils.LogUtil
import com.calnorel.wupbean.nimo_buss.InformationFeedVo
import huya.com.image.manager.ImageLoadManager

class PersonalDynamicImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private var view: View? = null
    private var frameLayout: FrameLayout? = null
    private var oneImageView: ImageView? = null

    private var twoImageLayout: LinearLayout? = null
    private var twoImageFirstImg: ImageView? = null
    private var twoImageSecondImg: ImageView? = null

    private var recyclerView: RecyclerView? = null
    private var personalDynamicImageAdapter: PersonalDynamicImageAdapter? = null
    private var iOnClickListener: IPersonalDynamicClick? = null

    /**
     * Computed once from the component context. It is used as the grid item spacing and as the
     * loader's corner radius in the two-image layout.
     */
    private var dp4: Int = DensityUtil.dip2px(ComponentFeatureManager.getContext(), 4f)

    private var dynamicType: Int = 0
    private var nowPosition = 0
    private var data: InformationFeedVo? = null
    /**
     * Rewritten by every bind method from data.auditStatus. The click lambdas read this field when
     * the click happens, so they see the state of the most recent bind on this view.
     */
    private var isPrepare: Boolean = false   //审核中状态


    private var albumSize = 375
    private var imageRequestUrlReplaceImpl: ImageRequestUrlReplaceImpl =
        ImageRequestUrlReplaceImpl()

    /**
     * The view tree must exist before resetView and the other binds run. The resolved albumSize is
     * then set as both width and height on the one URL replacer that every image load uses.
     */
    init {
        initView()
        albumSize = 750
        if (albumSize > 1875) {
            albumSize = 1125
        }
        imageRequestUrlReplaceImpl.setHeight(albumSize).setWidth(albumSize)
    }

    private fun initView() {
        // With this view passed as the root, the inflated children are attached to this
        // FrameLayout, and the lookups below search them.
        view = inflate(context, R.layout.personal_dynamic_image_view, this)
        frameLayout = view?.findViewById(R.id.personal_dy_image_frame_layout)
        oneImageView = view?.findViewById(R.id.one_img_view)
        twoImageLayout = view?.findViewById(R.id.two_img_layout)
        twoImageFirstImg = view?.findViewById(R.id.two_img_1)
        twoImageSecondImg = view?.findViewById(R.id.two_img_2)

        recyclerView = view?.findViewById(R.id.recyclerview)
        // Three columns for posts with more than two images. Nested scrolling is turned off so the
        // grid does not scroll on its own inside an outer scrolling list.
        recyclerView?.layoutManager = GridLayoutManager(context, 3)
        recyclerView?.addItemDecoration(ItemSpacingDecoration(dp4, dp4))
        recyclerView?.isNestedScrollingEnabled = false
        personalDynamicImageAdapter = PersonalDynamicImageAdapter()
        recyclerView?.adapter = personalDynamicImageAdapter

        oneImageView?.setCornerAfterLollipop(DensityUtil.dip2px(context, 4f))
        twoImageFirstImg?.setCornerAfterLollipop(DensityUtil.dip2px(context, 4f))
        twoImageSecondImg?.setCornerAfterLollipop(DensityUtil.dip2px(context, 4f))

        // Everything starts hidden until one of the bind methods shows a layout.
        resetView()
    }

    /**
     * Only stores state. dynamicType and iOnClickListener are read later by the click lambdas.
     * moreImageView also hands the listener to the adapter, so this must run before binding.
     */
    fun updateType(
        dynamicType: Int,
        nowPosition: Int,
        data: InformationFeedVo?,
        iOnClickListener: IPersonalDynamicClick?
    ) {
        this.dynamicType = dynamicType
        this.nowPosition = nowPosition
        this.data = data
        this.iOnClickListener = iOnClickListener
    }


    //隐藏图片布局
    fun noData() {
        // Hides the three image containers. Any click listener already set on the outer frame
        // stays attached.
        resetView()
    }

    //设置单图  并设置最外层和单图的点击事件
    fun oneImageView(
        nowPosition: Int,
        url: String?,
        data: InformationFeedVo?
    ) {
        // Only the field is updated here. The click lambdas below capture the nowPosition and data
        // parameters, not the fields.
        this.nowPosition = nowPosition
        // 0 marks the item as under review; null data or any other status clears it.
        if (data != null && data.auditStatus == 0) {
            isPrepare = true
        } else {
            isPrepare = false
        }
        // An exception anywhere in this bind is caught and dropped without logging. The view may
        // then be left partly set up.
        oneImageView?.let {
            runCatching {
                // This also hides oneImageView. It becomes visible again only for a non-empty url,
                // so an empty url leaves no image but still gets the frame listener set.
                resetView()
                if (!TextUtils.isEmpty(url)) {
                    it.visibility = View.VISIBLE
                    // Expected as two numbers joined by a colon. For "3:4", data0 is 3 and data1
                    // is 4, so the ratio is 4/3 and a 900px-wide view gets a 1200px height.
                    val rectangleData = data?.wideToHeight
                    LogUtil.i(TAG, "$TAG : oneImageView rectangleData: $rectangleData")
                    var widthToHeightPercentage = 1f
                    if (!rectangleData.isNullOrEmpty()) {
                        runCatching {
                            val split = rectangleData.split(":")
                            // Text that is not exactly two numeric parts keeps the default ratio
                            // of 1f, which takes the fixed-square branch.
                            if (split.isNotEmpty()
                                && split.size == 2
                                && isNums(split[0])
                                && isNums(split[1])
                            ) {
                                val data0 = split[0].toFloat()
                                val data1 = split[1].toFloat()
                                if (data1 <= 0 || data0 <= 0) {
                                    // Returns only from the inner runCatching. A zero or negative
                                    // part such as "0:5" leaves the ratio at 1f.
                                    return@runCatching
                                }
                                widthToHeightPercentage = data1 / data0
                            }
                        }
                    }
                    LogUtil.i(
                        TAG,
                        "$TAG : oneImageView widthToHeightPercentage: $widthToHeightPercentage"
                    )
                    //如果是矩形
                    if (widthToHeightPercentage != 1f) {
                        it.layoutParams?.width = ViewGroup.LayoutParams.MATCH_PARENT
                        // The width is set to MATCH_PARENT first. The height is computed inside
                        // post so that measuredWidth is read after a layout pass has given the
                        // view its real width.
                        it.post {
                            if (data == null) {
                                return@post
                            }
                            runCatching {
                                //矩形
                                this.oneImageView?.layoutParams?.height =
                                    (it.measuredWidth * widthToHeightPercentage).toInt()
                                // FIT_XY stretches the image to fill the computed box, which
                                // already has the declared ratio.
                                this.oneImageView?.scaleType = ImageView.ScaleType.FIT_XY
                                ImageLoadManager.getInstance().with(it.context)
                                    .url(url)
                                    .placeHolder(R.drawable.place_holder_avatar)
                                    .imageRequestUrlReplace(imageRequestUrlReplaceImpl)
                                    .into(this.oneImageView)
                            }
                        }
                    } else {
                        //非矩形
                        it.layoutParams?.width = DensityUtil.dip2px(it.context, 266f)
                        // Square branch: a fixed 266dp by 266dp box. CENTER_CROP trims whatever
                        // part of the picture does not fit the square.
                        it.layoutParams?.height = DensityUtil.dip2px(it.context, 266f)
                        this.oneImageView?.scaleType = ImageView.ScaleType.CENTER_CROP

                        ImageLoadManager.getInstance().with(it.context)
                            .url(url)
                            .placeHolder(R.drawable.place_holder_avatar)
                            .imageRequestUrlReplace(imageRequestUrlReplaceImpl)
                            .into(this.oneImageView)
                    }

                    // Reports action 4 with index 0 and the null point from getPointF. This
                    // handler has no isPrepare check, so it calls the listener even while the item
                    // is under review.
                    it.setOnClickListener { view ->
                        iOnClickListener?.onClick(
                            dynamicType,
                            4,
                            data,
                            0,
                            getPointF(view)
                        )
                    }
                }

                //设置布局的点击事件
                frameLayout?.let {
                    // Set whether or not the url was empty. It reports action 1 with the position
                    // passed to this bind.
                    it.setOnClickListener {
                        if (isPrepare) {
                            Toast.makeText(
                                it.context,
                                it.context.resources.getString(R.string.content_under_review_2),
                                Toast.LENGTH_SHORT
                            ).show()
                            return@setOnClickListener
                        }
                        iOnClickListener?.onClick(
                            dynamicType,
                            1,
                            data,
                            nowPosition
                        )
                    }
                }
            }
        }
    }

    //设置两张图片  并设置两张图和外层布局的点击事件
    fun twoImageView(
        nowPosition: Int,
        firstUrl: String?,
        secondUrl: String?,
        data: InformationFeedVo?
    ) {
        this.nowPosition = nowPosition
        if (data != null && data.auditStatus == 0) {
            isPrepare = true
        } else {
            isPrepare = false
        }
        // Exceptions thrown while binding are caught and dropped. Exceptions thrown inside the
        // image click handlers are printed by their own runCatching.
        twoImageLayout?.let {
            runCatching {
                resetView()
                twoImageFirstImg?.visibility = View.GONE
                twoImageSecondImg?.visibility = View.GONE
                // Each image is shown on its own URL check. Both child images are hidden
                // first, so only the ones with a URL in this bind become visible.
                if (!TextUtils.isEmpty(firstUrl)) {
                    // The shared container is shown if at least one URL is present. When both URLs
                    // are empty it stays hidden from resetView.
                    it.visibility = View.VISIBLE
                    twoImageFirstImg?.visibility = View.VISIBLE

                    // The loader rounds the bitmap by dp4, on top of the view corners set in
                    // initView.
                    ImageLoadManager.getInstance().with(it.context)
                        .url(firstUrl)
                        .rectRoundCorner(dp4)
                        .placeHolder(R.drawable.place_holder_avatar)
                        .imageRequestUrlReplace(imageRequestUrlReplaceImpl)
                        .into(this.twoImageFirstImg)

                    // The index argument tells the two images apart: 0 here and 1 for the second
                    // image.
                    twoImageFirstImg?.setOnClickListener {
                        runCatching {
                            if (isPrepare) {
                                Toast.makeText(
                                    it.context,
                                    it.context.resources.getString(R.string.content_under_review_2),
                                    Toast.LENGTH_SHORT
                                ).show()
                                return@setOnClickListener
                            }
                            iOnClickListener?.onClick(
                                101,  // 特殊处理，让数据层知道是点击图片。
                                4,
                                data,
                                0,
                                getPointF(it)
                            )
                        }.exceptionOrNull()?.printStackTrace()
                    }
                }
                // Checked on its own. When only the second URL is present, the first slot stays
                // hidden and a click still reports index 1.
                if (!TextUtils.isEmpty(secondUrl)) {
                    it.visibility = View.VISIBLE
                    twoImageSecondImg?.visibility = View.VISIBLE

                    ImageLoadManager.getInstance().with(it.context)
                        .url(secondUrl)
                        .rectRoundCorner(dp4)
                        .placeHolder(R.drawable.place_holder_avatar)
                        .imageRequestUrlReplace(imageRequestUrlReplaceImpl)
                        .into(this.twoImageSecondImg)

                    twoImageSecondImg?.setOnClickListener {
                        runCatching {
                            if (isPrepare) {
                                Toast.makeText(
                                    it.context,
                                    it.context.resources.getString(R.string.content_under_review_2),
                                    Toast.LENGTH_SHORT
                                ).show()
                                return@setOnClickListener
                            }
                            iOnClickListener?.onClick(
                                101,  // 特殊处理，让数据层知道是点击图片。
                                4,
                                data,
                                1,
                                getPointF(it)
                            )
                        }.exceptionOrNull()?.printStackTrace()
                    }
                }
            }
        }


        //设置图片布局的点击事件
        frameLayout?.let {
            // Set even if twoImageLayout is null or neither URL is present. It behaves the same as
            // the frame handler in oneImageView.
            runCatching {
                it.setOnClickListener {
                    if (isPrepare) {
                        Toast.makeText(
                            it.context,
                            it.context.resources.getString(R.string.content_under_review_2),
                            Toast.LENGTH_SHORT
                        ).show()
                        return@setOnClickListener
                    }
                    iOnClickListener?.onClick(
                        dynamicType,
                        1,
                        data,
                        nowPosition
                    )
                }
            }
        }
    }

    //设置大于2张图片的布局
    fun moreImageView(
        nowPosition: Int,
        urlList: ArrayList<String>?,
        data: InformationFeedVo?
    ) {
        this.nowPosition = nowPosition
        if (data != null && data.auditStatus == 0) {
            isPrepare = true
        } else {
            isPrepare = false
        }
        // A null list skips resetView, so whatever layout an earlier bind showed stays visible.
        urlList?.let {
            runCatching {
                resetView()
                // An empty list leaves all three containers hidden.
                if (it.size > 0) {
                    recyclerView?.visibility = View.VISIBLE
                    // Passes the listener held at this moment, which is why updateType must come
                    // first. The clicked data is passed the same way.
                    personalDynamicImageAdapter?.updateData(
                        iOnClickListener,
                        data,
                        it
                    )
                }
            }
        }

        // Same frame behavior as in the other two binds: a toast while under review, otherwise
        // action 1 with the position.
        frameLayout?.let {
            runCatching {
                it.setOnClickListener {
                    if (isPrepare) {
                        Toast.makeText(
                            it.context,
                            it.context.resources.getString(R.string.content_under_review_2),
                            Toast.LENGTH_SHORT
                        ).show()
                        return@setOnClickListener
                    }

                    iOnClickListener?.onClick(
                        dynamicType,
                        1,
                        data,
                        nowPosition
                    )
                }
            }
        }
    }

    /**
     * Changes only the visibility of the three containers. Loaded images, click listeners and the
     * two child images' visibility are left as they were.
     */
    fun resetView() {
        oneImageView?.visibility = View.GONE
        twoImageLayout?.visibility = View.GONE
        recyclerView?.visibility = View.GONE
    }

    companion object {
        /**
         * Used as both the log tag and the prefix of the log messages.
         */
        const val TAG = "PersonalDynamicImageView"

        // 不提供点击位置
        fun getPointF(view: View?): PointF? {
            // Ignores its argument, so every onClick call that passes getPointF(view) sends null
            // as the point.
            return null
        }
    }
}
