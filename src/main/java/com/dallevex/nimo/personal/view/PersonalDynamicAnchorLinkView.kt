/*
 * Shows an entry for a live anchor linked to a feed item, and reports when it is shown and
 * clicked. setData stores the list position, a source tag, the feed item and the click callback,
 * then calls update. update either hides the whole layout or fills in the avatar, the name
 * sentence and the streaming marker from the item's onlineLiveRoomInfo. Each time update makes the
 * entry visible, it sends a show event and installs a click handler. The child views are looked up
 * once in init, so setData can be called again to rebind the view.
 */
package com.dallevex.nimo.personal.view

import android.content.Context
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.dallevex.nimo.baseapi.manager.DataReportManager
import com.dallevex.nimo.common.widget.shape.NiMoShapeView
import com.dallevex.nimo.commons.views.widget.NiMoAnimationView
import com.dallevex.nimo.personal.bean.BusinessInformationFeedVo
import com.dallevex.nimo.personal.view.base.IPersonalDynamicClick
import com.dallevex.nimo.personal_view.R
import com.dallevex.nimo.utils.ResourceUtils
import com.calnorel.wup.nimo_buss.VideoContentVo

import huya.com.image.manager.ImageLoadManager

class PersonalDynamicAnchorLinkView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
    : ConstraintLayout(context, attrs, defStyleAttr) {

    private var anchorInfo: TextView? = null
    private var anchorStreamingView: NiMoAnimationView? = null
    private var anchorHeadView: ImageView? = null
    private var shapeView: NiMoShapeView? = null
    private var view: View? = null
    /**
     * This value is not read by the view itself; it is handed back to the click callback
     * unchanged.
     */
    private var nowPosition = 0
    private var dynamicType = 0
    private var data: BusinessInformationFeedVo? = null
    private var iOnClickListener: IPersonalDynamicClick? = null
    /**
     * Sent as the "from" field of both reports. A source outside 1 to 3 keeps the previous value.
     */
    private var from = "personal_page"

    private fun initView() {
        // Because this view is passed as the root, the layout is attached here and inflate returns
        // this view. So view, and the click listener set on it, cover the whole component.
        view = inflate(context, R.layout.personal_dynamic_anchor_link_view, this@PersonalDynamicAnchorLinkView)
        shapeView = view?.findViewById(R.id.shape_anchor_avatar)
        anchorHeadView = view?.findViewById(R.id.iv_anchor_avatar)
        anchorStreamingView = view?.findViewById(R.id.anim_anchor_streaming)
        anchorInfo = view?.findViewById(R.id.tv_anchor_info)
    }

    /**
     * This block must stay below the field declarations. Otherwise their null initializers would
     * run after initView and erase the looked-up views.
     */
    init {
        initView()
    }

    private fun update(type: Int) {
        // With no live room info, the entry is hidden and nothing is reported.
        if (data?.informationFeedVo?.videoContentVo?.onlineLiveRoomInfo != null) {
            // Any exception thrown inside this block is swallowed, and visibility stays whatever
            // it was before this call.
            runCatching {
                //如果有关联主播
                val anchorId = data?.informationFeedVo?.videoContentVo?.anchorId ?: 0L
                val roomId = data?.informationFeedVo?.videoContentVo?.roomId ?: 0L
                // The entry is shown only for a positive anchor id that differs from the post's
                // author. For example, anchorId 123 with authorId "123" hides it, and so does a
                // missing id, which becomes 0.
                if (anchorId > 0 && anchorId.toString() != data?.informationFeedVo?.authorId) {
                    visibility = View.VISIBLE
                    val liveRoomInfo = data!!.informationFeedVo!!.videoContentVo!!.onlineLiveRoomInfo!!
                    ImageLoadManager.getInstance()
                            .with(context)
                            .url(liveRoomInfo.anchorAvatarUrl)
                            .asCircle()
                            .placeHolder(R.drawable.place_holder_avatar_circle)
                            .error(R.drawable.place_holder_avatar_circle)
                            .into(anchorHeadView)
                    val anchorName = liveRoomInfo.anchorName ?: ""
                    val sourceInfo = ResourceUtils.getString(R.string.explore_recommand_2, anchorName)
                    if (!TextUtils.isEmpty(anchorName)) {
                        val spannableStringBuilder = SpannableStringBuilder(sourceInfo)
                        // If the formatted sentence were "From Ann", nameStart would be 5 and
                        // nameEnd 8, so only "Ann" gets colored.
                        val nameStart = spannableStringBuilder.indexOf(anchorName)
                        val nameEnd = nameStart + anchorName.length
                        // A span is only set when the name is found in the sentence; indexOf picks
                        // only the first occurrence.
                        if (nameStart >= 0
                                && nameStart < spannableStringBuilder.length
                                && nameEnd > nameStart
                                && nameEnd <= spannableStringBuilder.length) {
                            spannableStringBuilder.setSpan(ForegroundColorSpan(ResourceUtils.getColor(R.color.color_622df7)), nameStart, nameEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                        }
                        anchorInfo?.text = spannableStringBuilder
                    } else {
                        anchorInfo?.text = sourceInfo
                    }
                    // Status 1 shows the streaming animation and a colored avatar border. Any
                    // other value hides the animation and makes the border transparent.
                    if (liveRoomInfo.liveStreamStatus == 1) {
                        anchorStreamingView?.visibility = View.VISIBLE
                        shapeView?.setBorderColor(ResourceUtils.getColor(R.color.color_e6175c))
                    } else {
                        anchorStreamingView?.visibility = View.GONE
                        shapeView?.setBorderColor(ResourceUtils.getColor(R.color.color_transparent))
                    }

                    // The show event fires on every update that makes the entry visible, so
                    // rebinding the same item reports it again.
                    data?.informationFeedVo?.videoContentVo?.let { reportRelateAnchorShow(from, it, liveRoomInfo.liveStreamStatus == 1) }
                    // The listener captures roomId, anchorId and liveRoomInfo from this update. It
                    // is replaced on the next visible update, but a later update that hides the
                    // view leaves it attached.
                    view?.setOnClickListener {
                        data?.informationFeedVo?.videoContentVo?.let {
                            reportRelateAnchorClick(from, it, liveRoomInfo.liveStreamStatus == 1)
                        }
                        // The callback receives the ids as strings and the raw stream status, not
                        // the 1/0 form used in the reports.
                        val dataMap = hashMapOf<String, String>()
                        dataMap["roomId"] = roomId.toString()
                        dataMap["anchorId"] = anchorId.toString()
                        dataMap["isStreaming"] = liveRoomInfo.liveStreamStatus.toString()
                        // 8: click on the linked anchor entry
                        iOnClickListener?.onClick(type, 8, data?.informationFeedVo, nowPosition, null, dataMap)
                    }
                } else {
                    visibility = View.GONE
                }
            }
        } else {
            visibility = View.GONE
        }
    }

    /**
     * This builds the same fields as reportRelateAnchorShow; only the event name differs.
     */
    fun reportRelateAnchorClick(from: String, video: VideoContentVo, isStreaming: Boolean) {
        val dataMap = hashMapOf<String, String>()
        dataMap["status"] = if (isStreaming) "1" else "0"
        dataMap["uid"] = video.anchorId.toString()
        dataMap["vid"] = video.resourceId
        dataMap["from"] = from
        DataReportManager.getInstance().reportEvent("click/related_anchor_entrance", dataMap)
    }

    fun reportRelateAnchorShow(from: String, video: VideoContentVo, isStreaming: Boolean) {
        val dataMap = hashMapOf<String, String>()
        dataMap["status"] = if (isStreaming) "1" else "0"
        dataMap["uid"] = video.anchorId.toString()
        dataMap["vid"] = video.resourceId
        dataMap["from"] = from
        DataReportManager.getInstance().reportEvent("show/related_anchor_entrance", dataMap)
    }

    /**
     * The fields are assigned before update runs, because update and the click handler it installs
     * read data, nowPosition, from and iOnClickListener.
     */
    fun setData(dynamicType: Int, source: Int, nowPosition: Int, data: BusinessInformationFeedVo?,
                iOnClickListener: IPersonalDynamicClick?) {
        this.nowPosition = nowPosition
        when (source) {
            1 -> {
                from = "personal_page"
            }
            2 -> {
                from = "follow_list"
            }
            3 -> {
                from = "discover_comunities"
            }
        }
        this.iOnClickListener = iOnClickListener
        this.data = data
        this.dynamicType = dynamicType
        update(dynamicType)
    }
}
