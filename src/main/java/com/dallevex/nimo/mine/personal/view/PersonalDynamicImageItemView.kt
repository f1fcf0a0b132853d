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

/**
 * Custom list item that inflates the image-post layout into itself and rebinds its title, text,
 * image and bottom child views each time updateData is called.
 */
class PersonalDynamicImageItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    var view: View? = null
    private var personalDynamicTitleView: PersonalDynamicTitleView? = null
    private var personalDynamicTextView: PersonalDynamicTextView? = null
    private var personalDynamicImageView: PersonalDynamicImageView? = null
    private var personalDynamicBottomView: PersonalDynamicBottomView? = null
    private var vLine: View? = null
    private var vMargin: View? = null
    /**
     * Passed to the title, text and image children on each bind, so setDynamicType must be called
     * before updateData to take effect.
     */
    private var dynamicType = 3
    private var data: BusinessInformationFeedVo? = null
    private var nowPosition = 0
    private var iOnClickListener: IPersonalDynamicClick? = null

    /**
     * Picks the divider-or-margin layout and the source string sent with the page-show reports;
     * setFrom must come before updateData.
     */
    private var from = 1

    /**
     * Decides what a tap on the item does: open the post through the listener, or show the
     * under-review toast.
     */
    private var isPrepare = false

    init {
        initView()
    }

    fun setFrom(from: Int) {
        this.from = from
    }

    fun setDynamicType(dynamicType: Int) {
        this.dynamicType = dynamicType
    }

    private fun initView() {
        // With this view as root the layout is attached as children, and inflate returns the root,
        // so the click listener below covers the whole item.
        view = View.inflate(context, R.layout.personal_dynamic_image, this)
        personalDynamicTitleView = view?.findViewById(R.id.title_view) as PersonalDynamicTitleView?
        personalDynamicTextView = view?.findViewById(R.id.text_view) as PersonalDynamicTextView?
        personalDynamicImageView = view?.findViewById(R.id.dynamic_image) as PersonalDynamicImageView?
        personalDynamicBottomView = view?.findViewById(R.id.bottom_view) as PersonalDynamicBottomView?
        vLine = view?.findViewById(R.id.line) as View?
        vMargin = view?.findViewById(R.id.view_bottom_margin) as View?
        view?.setOnClickListener {
            if (!isPrepare) {
                // Uses the feed object and position from the most recent updateData call; before
                // any bind both the listener and data are null and the tap does nothing.
                iOnClickListener?.onClick(100, 1, data?.informationFeedVo, nowPosition)
            } else {
                Toast.makeText(context, context.getResources().getString(R.string.content_under_review_2), Toast.LENGTH_SHORT).show()
            }
        }
    }

    fun updateData(
        position: Int,
        data: BusinessInformationFeedVo?,
        iOnClickListener: IPersonalDynamicClick?
    ) {
        personalDynamicTitleView?.setFrom(from)
        // Sources 3 and 4 hide the divider line and show the bottom spacer instead; all other
        // values do the reverse.
        if (from == 3 || from == 4) {
            vLine?.visibility = View.GONE
            vMargin?.visibility = View.VISIBLE
        } else {
            vLine?.visibility = View.VISIBLE
            vMargin?.visibility = View.GONE
        }
        // Position, listener and data are kept so the click handler can use them later.
        nowPosition = position
        this.iOnClickListener = iOnClickListener
        this.data = data
        isPrepare = false
        personalDynamicTitleView?.setData(
            dynamicType,
            position,
            data,
            iOnClickListener
        )
        personalDynamicTextView?.setData(
            dynamicType,
            position,
            data,
            iOnClickListener
        )
        personalDynamicImageView?.updateType(
            dynamicType,
            position,
            data?.informationFeedVo,
            iOnClickListener
        )
        // Any throw in this block skips the remaining image layout and reporting steps, but the
        // bottom view below is still bound because it sits outside the try.
        try {
            if (data != null) {
                val images = data.informationFeedVo.getPictures()
                // An empty or missing picture list puts the image view in its no-data state first;
                // an empty list still reaches the multi-image branch afterward.
                if (images == null || images.size <= 0) {
                    personalDynamicImageView?.noData()
                }
                val informationFeedVo = data.informationFeedVo
                if (informationFeedVo != null) {
                    // Only status 0 marks the post as under review; the flag is cleared on every bind.
                    if (informationFeedVo.auditStatus == 0) {
                        // Any audit status other than 0 or 1 leaves the flag false from the reset
                        // above.
                        isPrepare = true
                    } else if (informationFeedVo.auditStatus == 1) {
                        isPrepare = false
                    }
                }
                // A null picture list skips the image layout; zero or three or more
                // pictures go to the multi-image layout.
                if (images != null) when (images.size) {
                    1 -> personalDynamicImageView?.oneImageView(
                        position,
                        images[0],
                        data.informationFeedVo
                    )
                    2 -> personalDynamicImageView?.twoImageView(
                        position,
                        images[0],
                        images[1],
                        data.informationFeedVo
                    )
                    else -> personalDynamicImageView?.moreImageView(position, images, data.informationFeedVo)
                }



                // Drops a leading "v-" or "V-" from the video resource id, so "v-abc" is reported
                // as "abc", while an id of exactly "v-" is sent unchanged; with no video the id is
                // "".
                var videodid = data.informationFeedVo?.videoContentVo?.resourceId ?: ""
                if (videodid.length > 2 && (videodid.startsWith("v-") || videodid.startsWith("V-")))
                    videodid = videodid.substring(2)
                // Page-show report for the card; a missing author id is sent as 0 and a missing
                // content id as "".
                PersonalDataReport.postCardNormalReportWithSource(
                    "sys/pageshow/post_card",
                    data.informationFeedVo.authorId?.toLong()?:0L,
                    data.informationFeedVo.contentId?:"",
                    "2",LanguageUtil.getAppLanguageId(),
                    videodid,
                    BasePersonalDynamicAdapter.getFromString(from),
                    data.informationFeedVo.postSource,
                    data.informationFeedVo.hashTagVo?.hashTagId,
                    data.informationFeedVo.tagIdList,
                    "",
                    nowPosition

                    )

                // The hashtag report is sent only when the post carries a hashtag id.
                if (data.informationFeedVo.hashTagVo?.hashTagId != null)
                    PersonalDataReport.showHashTagInPostCard(
                        "sys/pageshow/hashtag/post_card",
                        data.informationFeedVo.hashTagVo?.hashTagId,
                        data.informationFeedVo.hashTagVo?.hashTagName,
                        data.informationFeedVo.contentId?:"",
                        BasePersonalDynamicAdapter.getFromString(from)
                    )

            }
        }catch (e:Throwable){
            // Failures while binding images or reporting are ignored
        }



        // Always bound with type 101 rather than dynamicType, and it still runs when data is null.
        personalDynamicBottomView?.setData(101, position, data, iOnClickListener)
    }

    companion object {
        const val PICTURE_SIZE = 375
        const val TAG = "PersonalDynamicImageItemView"
    }
}
