/*
 * Shows a small card under a feed item that links to the live-room anchor of its video, with the
 * anchor's avatar, a caption with the name coloured, and a streaming ring, and passes taps on the
 * card to a click listener. The owning adapter calls setData, which stores the position, source,
 * data and listener and then calls update. update reads these stored fields, so they must be set
 * before it runs. The card hides itself when the video has no online room info, when the anchor id
 * is not positive, or when the anchor is the item's own author. The show and click events each
 * build a parameter map tagged with the source string.
 */
package com.dallevex.nimo.mine.personal.view

import android.annotation.SuppressLint
import android.content.Context
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.dallevex.nimo.common.widget.shape.NiMoShapeView
import com.dallevex.nimo.commons.views.widget.NiMoAnimationView
import com.dallevex.nimo.mine.personal.R
import com.dallevex.nimo.mine.personal.bean.BusinessInformationFeedVo
import com.dallevex.nimo.mine.personal.iInterface.IPersonalDynamicClick
import com.dallevex.nimo.utils.ResourceUtils
import com.calnorel.wupbean.nimo_buss.VideoContentVo

import huya.com.image.manager.ImageLoadManager

/**
 * desc : 个人页（登录自己的、他人的页面内容通用Adapter的View）
 * 动态信息卡片关联主播卡片
 */

class PersonalDynamicAnchorLinkView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) :
    ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * inflate is given this as the parent, so the returned view is this layout itself, and the
     * click listener set on it covers the whole card.
     */
    private var view: View? = null
    private var shapeView: NiMoShapeView? = null
    private var anchorHeadView: ImageView? = null
    private var anchorStreamingView: NiMoAnimationView? = null
    private var anchorInfo: TextView? = null


    /** 备注 discover_comunities 社区  follow_list 关注的视频列表   personal_page 个人页  */
    private var from = "personal_page"
    // 1 个人 2 关注 3 社区
    fun setData(
        dynamicType:Int,
        from:Int,
        position:Int,
        data: BusinessInformationFeedVo?,
        iOnClickListener: IPersonalDynamicClick?
    ) {
        nowPosition = position
        // Maps the numeric source 1, 2 or 3 to its reporting string. Any other value leaves
        // this.from as it was, which is the value from an earlier bind or the default
        // personal_page.
        when(from) {
            1 -> {
                this.from = "personal_page"
            }
            2 -> {
                this.from = "follow_list"
            }
            3 -> {
                this.from = "discover_comunities"
            }
        }
        this.iOnClickListener = iOnClickListener
        this.data = data
        this.dynamicType = dynamicType
        // This must be the last step because update reads the fields assigned above. The click
        // lambda also reads data and nowPosition from the fields when the tap happens, so a later
        // rebind changes what the listener receives.
        update(dynamicType)
    }

    init {
        // initView assigns fields declared above this block. Those fields must stay declared
        // before init, because an `= null` initializer placed after it would run later and wipe
        // the views.
        initView()
    }

    private fun initView() {
        view = inflate(context, R.layout.personal_dynamic_anchor_link_view, this)
        shapeView = view?.findViewById(R.id.shape_anchor_avatar)
        anchorHeadView = view?.findViewById(R.id.iv_anchor_avatar)
        anchorStreamingView = view?.findViewById(R.id.anim_anchor_streaming)
        anchorInfo = view?.findViewById(R.id.tv_anchor_info)
    }

    private var data: BusinessInformationFeedVo? = null
    private var nowPosition = 0
    private var dynamicType = 0
    private var iOnClickListener: IPersonalDynamicClick? = null

    @SuppressLint("SetTextI18n")
    private fun update(dynamicType: Int) {

        // A null anywhere in this chain, including data itself, hides the card and skips all
        // binding below.
        val onlineAndLiveStreamInfo = data?.informationFeedVo?.videoContentVo?.onlineLiveRoomInfo
        if(onlineAndLiveStreamInfo == null) {
            this.visibility = View.GONE
            return
        }

        // Any exception thrown during binding is swallowed, and the card keeps whatever state it
        // had reached. The returns inside are non-local, so they leave update itself.
        runCatching {

            // Missing ids default to 0. An anchorId of 0 fails the check below and hides the card,
            // while a roomId of 0 is still passed on tap.
            val anchorId = data?.informationFeedVo?.videoContentVo?.anchorId ?: 0L
            val roomId = data?.informationFeedVo?.videoContentVo?.roomId ?: 0L
            // The ids are compared as strings, so anchor 123 matches authorId "123", and the
            // post's own author gets no link card.
            if(anchorId <= 0 || anchorId.toString() == data?.informationFeedVo?.authorId) {
                this.visibility = View.GONE
                return
            }

            // VISIBLE is set again here because a recycled view may have been hidden by an earlier
            // bind.
            visibility = View.VISIBLE

            ImageLoadManager.getInstance().with(context)
                .url(onlineAndLiveStreamInfo.anchorAvatarUrl)
                .asCircle()
                .placeHolder(R.drawable.place_holder_avatar_circle)
                .error(R.drawable.place_holder_avatar_circle)
                .into(anchorHeadView)
            // A null name becomes empty. The caption is still formatted with it, and the text is
            // then shown without colour.
            val anchorName = onlineAndLiveStreamInfo.anchorName ?: ""
            val defaultText = ResourceUtils.getString(context, R.string.explore_recommand_2, anchorName)
            if (!TextUtils.isEmpty(anchorName)) {
                val spannableStringBuilder = SpannableStringBuilder(defaultText)
                // The first match of the name in the formatted caption is coloured. For example,
                // if the caption were "Watch Alice" with name "Alice", index is 6 and anchorIndex
                // is 11, so characters 6 to 10 are coloured.
                val index: Int = spannableStringBuilder.indexOf(anchorName)
                val anchorIndex: Int = index + anchorName.length
                // If the template text leaves out the name, indexOf returns -1, no span is added
                // and the caption is shown plain.
                if (index >= 0 && index < spannableStringBuilder.length && anchorIndex > index && anchorIndex <= spannableStringBuilder.length) {
                    spannableStringBuilder.setSpan(
                        ForegroundColorSpan(ResourceUtils.getColor(context, R.color.color_622df7)),
                        index,
                        anchorIndex,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
                anchorInfo?.text = spannableStringBuilder
            } else {
                anchorInfo?.text = defaultText
            }
            // Only status 1 counts as streaming. Both branches set the animation and the border,
            // so a recycled view never keeps the ring from its last item.
            if (onlineAndLiveStreamInfo.liveStreamStatus == 1) {
                anchorStreamingView?.visibility = View.VISIBLE
                shapeView?.setBorderColor(ResourceUtils.getColor(context,R.color.color_e6175c))
            } else {
                anchorStreamingView?.visibility = View.GONE
                shapeView?.setBorderColor(ResourceUtils.getColor(context,R.color.color_transparent))
            }

            // The show map is built on each update, so rebinding the same item builds it again.
            if (data?.informationFeedVo?.videoContentVo != null) {
                // 上报视频卡片主播曝光埋点
                reportRelateAnchorShow(
                    from,
                    data?.informationFeedVo?.videoContentVo!!,
                    onlineAndLiveStreamInfo.liveStreamStatus == 1
                )
            }

            // A tap passes action code 8 to the listener. The ids and the status were captured in
            // this bind, while data and position are read from the fields at tap time.
            view?.setOnClickListener {
                // 上报视频卡片主播点击埋点
                if (data?.informationFeedVo?.videoContentVo != null) {
                    reportRelateAnchorClick(
                        from,
                        data?.informationFeedVo?.videoContentVo!!,
                        onlineAndLiveStreamInfo.liveStreamStatus == 1
                    )
                }

                // All values are sent as strings. For example, a streaming anchor gives
                // isStreaming "1", and a missing roomId gives "0".
                val map = HashMap<String, String>()
                map["roomId"] = roomId.toString()
                map["anchorId"] = anchorId.toString()
                map["isStreaming"] = onlineAndLiveStreamInfo.liveStreamStatus.toString()
                iOnClickListener?.onClick(
                    dynamicType,
                    8,
                    data?.informationFeedVo,
                    nowPosition,
                    null,
                    map
                )

            }
        }
    }

    /**
     * Builds a four-key map: status "1" when streaming and "0" otherwise, the anchor id as uid,
     * the video's resourceId as vid, and the source string as from.
     */
    fun reportRelateAnchorClick(from: String, video: VideoContentVo, liveStreaming: Boolean) {
        val eventReporter = HashMap<String, String>()
        eventReporter["status"] =
            if (liveStreaming) "1" else "0"
        eventReporter["uid"] =
            video.anchorId.toString()
        eventReporter["vid"] = video.resourceId
        eventReporter["from"] = from
    }

    /**
     * Fills the same four keys as reportRelateAnchorClick, for the card's show event.
     */
    fun reportRelateAnchorShow(from: String, video: VideoContentVo, liveStreaming: Boolean) {
        val eventReporter: MutableMap<String, String> = HashMap()
        eventReporter["status"] =
            if (liveStreaming) "1" else "0"
        eventReporter["uid"] =
            video.anchorId.toString()
        eventReporter["vid"] = video.resourceId
        eventReporter["from"] = from
    }
}
