/*
 * Binds one feed entry to a list item made of title, text, image, and bottom child views. Each
 * child view and the separator are looked up once when the item is built, and the item is clicked
 * through one listener. updateData refreshes the children, records the review state, picks a
 * one-image or multi-image layout, and sends show events. setFrom and setDynamicType only store
 * values that updateData reads, so they must be called before it to take effect.
 */
package com.dallevex.nimo.mine.personal.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import com.dallevex.nimo.mine.personal.R
import com.dallevex.nimo.mine.personal.bean.BusinessInformationFeedVo
import com.dallevex.nimo.mine.personal.iInterface.IPersonalDynamicClick
import com.dallevex.nimo.mine.personal.utils.PersonalDataReport
import com.dallevex.nimo.utils.LanguageUtil

class PersonalFiveImageItemView : ConstraintLayout {

    companion object {
        const val TAG = "PersonalFiveImageItemView"
        const val PICTURE_SIZE = 375
    }

    /**
     * Kept together with nowPosition and the listener so the click handler reports the entry last
     * bound to this reused item.
     */
    private var data: BusinessInformationFeedVo? = null
    private var iOnClickListener: IPersonalDynamicClick? = null
    private var vLine: View? = null
    private var vMargin: View? = null
    var view: View? = null
    private var personalDynamicTitleView: PersonalDynamicTitleView? = null
    private var personalDynamicTextView: PersonalDynamicTextView? = null
    private var personalDynamicBottomView: PersonalDynamicBottomView? = null
    private var personalDynamicImageView: PersonalFiveImageView? = null
    private var dynamicType = 3
    private var nowPosition: Int = 0
    /**
     * Set from auditStatus in updateData; while true, a click shows a toast instead of reaching
     * the listener.
     */
    private var isPrepare = false

    /**
     * Every generated constructor calls initView, so the child views exist before updateData runs.
     */
    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        initView()
    }

    fun setDynamicType(dynamicType: Int) {
        this.dynamicType = dynamicType
    }

    private fun initView() {
        // Inflating into this view attaches the layout and returns this view as its root, so the
        // click listener below covers the whole item.
        view = View.inflate(context, R.layout.personal_five_dynamic_img, this)
        personalDynamicTitleView = view?.findViewById(R.id.title_view)
        personalDynamicTextView = view?.findViewById(R.id.text_view)
        personalDynamicImageView = view?.findViewById(R.id.dynamic_image)
        personalDynamicBottomView = view?.findViewById(R.id.bottom_view)
        vLine = view?.findViewById(R.id.line)
        vMargin = view?.findViewById(R.id.view_bottom_margin)
        view?.setOnClickListener {
            if (isPrepare) {
                Toast.makeText(
                    context,
                    context.resources.getString(R.string.content_under_review_2),
                    Toast.LENGTH_SHORT
                ).show()
            } else {
                // Passes the stored feed entry and position, so the listener sees the last values
                // given to updateData.
                iOnClickListener?.onClick(
                    100,
                    1,
                    data?.informationFeedVo,
                    nowPosition
                )
            }
        }
    }

    private var from: Int = 1

    fun setFrom(from: Int) {
        this.from = from
    }

    fun updateData(
        position: Int,
        data: BusinessInformationFeedVo?,
        iOnClickListener: IPersonalDynamicClick?
    ) {
        // The title view receives the current from value before its data, in both visibility
        // branches.
        personalDynamicTitleView?.setFrom(from)
        // For from values 3 or 4 the separator line is hidden and the bottom margin view is shown;
        // for any other value it is the other way round.
        if (from == 3 || from == 4) {
            vLine?.visibility = View.GONE
            vMargin?.visibility = View.VISIBLE
        } else {
            vLine?.visibility = View.VISIBLE
            vMargin?.visibility = View.GONE
        }
        nowPosition = position
        this.iOnClickListener = iOnClickListener
        this.data = data
        personalDynamicTitleView?.setData(dynamicType, position, data, iOnClickListener)
        personalDynamicTextView?.setData(dynamicType, position, data, iOnClickListener)
        personalDynamicImageView?.updateType(
            dynamicType,
            position,
            data?.informationFeedVo,
            iOnClickListener
        )

        // The block is skipped when data is null, and runCatching swallows any exception, which
        // also skips the show reports after it.
        data?.runCatching {
            // Only auditStatus 0 sets isPrepare; any other status clears it, so a reused view does
            // not keep its old review state.
            if (informationFeedVo?.auditStatus == 0) {
                isPrepare = true
            } else {
                isPrepare = false
            }
            // An empty or missing list keeps the no-data state.
            if (informationFeedVo?.pictures.isNullOrEmpty()) {
                personalDynamicImageView?.noData()
            }
            val imageList = informationFeedVo?.pictures
            // Only the first post picture is used, or null when none exist.
            val postPicture =
                if (informationFeedVo?.postPictures.isNullOrEmpty()) null else informationFeedVo?.postPictures!![0]
            // One picture uses the single-image layout with that picture; two or more use the
            // multi-image layout with the whole list.
            if (imageList?.size == 1) {
                personalDynamicImageView?.oneImageView(
                    position,
                    informationFeedVo?.pictures!![0],
                    postPicture,
                    informationFeedVo
                )
            } else if (!imageList.isNullOrEmpty()) {
                personalDynamicImageView?.moreImageView(position, imageList, informationFeedVo)
            }
            // Example: "V-abc" becomes "abc" because the prefix check ignores case, while "v-"
            // stays unchanged because its length is not above 2.
            var videoId = this.informationFeedVo.videoContentVo?.resourceId ?: ""
            // Video resource ids may carry a "v-" prefix that is not part of the id
            if (videoId.length > 2 && videoId.startsWith("v-", true)) {
                videoId = videoId.substring(2)
            }
            // This show event is sent on every bind, using the trimmed video id and the item's
            // position.
            PersonalDataReport.postCardNormalReportWithSource(
                eventId = "sys/pageshow/post_card",
                authorId = informationFeedVo.authorId?.toLong() ?: 0,
                cardId = this.informationFeedVo.contentId ?: "",
                postType = "2",
                bActiveTab = LanguageUtil.getAppLanguageId(),
                videoId = videoId,
                fromPage = BasePersonalDynamicAdapter.getFromString(from),
                postSource = informationFeedVo.postSource,
                hashTagId = informationFeedVo.hashTagVo?.hashTagId,
                tagIdList = informationFeedVo.tagIdList,
                extraParams = "",
                indexSeq = nowPosition
            )
            // The hashtag show event is sent only when a hashtag with an id is present.
            if (informationFeedVo.hashTagVo != null && informationFeedVo.hashTagVo.hashTagId != null) {
                PersonalDataReport.showHashTagInPostCard(
                    "sys/pageshow/hashtag/post_card",
                    informationFeedVo.hashTagVo.hashTagId,
                    informationFeedVo.hashTagVo.hashTagName,
                    this.informationFeedVo.contentId ?: "",
                    BasePersonalDynamicAdapter.getFromString(from)
                )
            }

        }
        // Runs outside runCatching, so the bottom view is updated even when data is null or the
        // block above failed.
        personalDynamicBottomView?.setData(
            101,
            position,
            data,
            iOnClickListener
        )
    }

}
