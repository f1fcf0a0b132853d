/*
 * Header row for a personal feed post card that shows the author's avatar, nickname, creation time
 * and either a more button or a follow button, and routes taps on them. setData stores the
 * position, listener, feed data and type, then refreshes the child views. setFrom and setIsOffLine
 * only store flags, so setFrom must be called before setData to affect which buttons show. The
 * click handlers read the same shared fields when tapped, then forward to IPersonalDynamicClick
 * with action code 5, 7 or 13, or post a follow event through EventBusManager.
 */
package com.dallevex.nimo.personal.view.base

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.dallevex.nimo.EventBusManager
import com.dallevex.nimo.base.NiMoAppApi
import com.dallevex.nimo.common.utils.PersonalTimePersonalityUtil
import com.dallevex.nimo.common.widget.AvatarView
import com.dallevex.nimo.commons.utils.setOnDebounceClickListener
import com.dallevex.nimo.event.CommunityClickFollowEvent
import com.dallevex.nimo.login.manager.UserMgr
import com.dallevex.nimo.personal.bean.BusinessInformationFeedVo
import com.dallevex.nimo.personal.util.PersonalDataReport
import com.dallevex.nimo.personal_view.R
import com.dallevex.nimo.utils.ResourceUtils
import com.dallevex.nimo.utils.ToastUtil
import com.calnorel.wup.nimo_buss.InformationFeedVo
import java.util.HashMap

/**
 * 通用的title标题View，包含用户头像，昵称等基本信息
 */
class PersonalDynamicTitleView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * View.inflate with this as root attaches the layout to this view and returns this view, so
     * the findViewById lookups below search the inflated children.
     */
    private var view: View? = null
    private var head: AvatarView? = null
    private var nickName: TextView? = null
    private var timeText: TextView? = null
    private var moreImg: ImageView? = null
    private var tvFollow : TextView? = null
    private var prepareText : TextView? = null
    private var titleViewLayout : ConstraintLayout? = null
    private var onlineLayout : FrameLayout ? = null

    /**
     * Position given to setData, handed back unchanged in every click callback and follow event.
     */
    private var nowPosition : Int = 0
    private var iOnClickListener : IPersonalDynamicClick ? = null
    private var data : BusinessInformationFeedVo ? = null
    /**
     * In the report, 100 maps to content type "1" and 101 to "2"; isVideoType treats 102 and 103
     * as video.
     */
    private var dynamicType: Int = 0

    /**
     * Defaults to 1. Values 3 and 4 show the follow button and enable follow events; 2, 3 and 4
     * allow the online badge.
     */
    private var from : Int = 1

    /**
     * Set by updateData from auditStatus; while true, the avatar, badge, more and follow taps show
     * a toast instead of the callback.
     */
    private var isPrepare = false

    // 下架的视频不能点击
    private var isOffLine = false

    /**
     * Only the more button reads this, and only for video types.
     */
    private var isCanClickVideo = true

    /**
     * Listeners are attached here during construction, so a tap before setData sees null data and
     * a null listener.
     */
    init {
        initView()
    }

    /**
     * 上报帖子卡片点击
     */
    private fun clickFunctionReport(path: String, vo: InformationFeedVo?, extra: String="", type: Int, fromString: String) {
        // Any exception is swallowed so that reporting cannot break the tap that triggered it.
        try {
            if (vo != null) {
                var contentType = "3"
                // Every other type, for example the video type 102, reports "3".
                when(type){
                    100 -> contentType = "1"
                    101 -> contentType = "2"
                    else -> contentType = "3"
                }
                // A "v-" or "V-" prefix is stripped only when the id is longer than two
                // characters, so "v-123" becomes "123" and a bare "v-" stays as is; a missing id
                // becomes "".
                var videoId = vo.videoContentVo?.resourceId?.let {
                    var resourceId = it
                    if (resourceId.length > 2 && (resourceId.startsWith("v-") || resourceId.startsWith("V-"))){
                        resourceId = resourceId.substring(2)
                    }
                    resourceId
                } ?: ""
                // If converting authorId to a Long throws, the catch below drops the report.
                PersonalDataReport.postCardNormalReportWithStatus(
                    path,
                    (vo.authorId?.toLong() ?: 0L),
                    (vo.contentId ?: ""),
                    contentType,
                    NiMoAppApi.languageId,
                    videoId,
                    fromString,
                    vo.postSource,
                    extra,
                    vo.hashTagVo?.hashTagId,
                    vo.tagIdList,
                    "",
                    0,
                    null
                )
            }
        }catch (e : Throwable){
        }

    }


    private fun initView() {
        view = View.inflate(context, R.layout.personal_dynamic_title_view, this)
        titleViewLayout = view?.findViewById<ConstraintLayout>(R.id.title_view_layout)
        head = view?.findViewById<AvatarView>(R.id.head_img)
        nickName = view?.findViewById<TextView>(R.id.nickname_text)
        timeText = view?.findViewById<TextView>(R.id.time_text)
        moreImg = view?.findViewById<ImageView>(R.id.more_img)
        tvFollow = view?.findViewById<TextView>(R.id.tv_follow)
        prepareText = view?.findViewById<TextView>(R.id.prepare_text)
        onlineLayout = view?.findViewById<FrameLayout>(R.id.head_online_layout)

        // An offline video owned by the logged-in user exits before both the callback and the
        // report; otherwise the report is sent even when isPrepare shows the toast.
        titleViewLayout?.setOnClickListener {

            if ( isVideoType() && isMySelf() && isOffLine){
                return@setOnClickListener
            }

            if (isPrepare) {
                ToastUtil.showShort(context.resources.getString(R.string.content_under_review_2))
            } else {
                iOnClickListener?.onClick(dynamicType,5, data?.informationFeedVo,nowPosition)
            }
            // A missing badge counts as GONE, so the avatar-click report is sent only when the
            // online badge is not shown.
            if (onlineLayout?.visibility ?: View.GONE == View.GONE ) {
                clickFunctionReport(
                    "usr/click/avatar/post_card",
                    data?.informationFeedVo,
                    type = dynamicType,
                    fromString = BasePersonalDynamicAdapter.getFromString(from)
                )
            }
        }

        // Unlike the avatar and more taps, this one has no offline check.
        onlineLayout?.setOnClickListener {
            if (isPrepare) {
                ToastUtil.showShort(context.resources.getString(R.string.content_under_review_2))
                return@setOnClickListener
            }
            iOnClickListener?.onClick(dynamicType,7, data?.informationFeedVo,nowPosition)
        }

        moreImg?.setOnClickListener {

            // The flag is passed as "1" or "0" so the listener can tell an offline post apart.
            var params = HashMap<String, String>().apply {
                put("isOffLine",if (isOffLine)"1" else "0")
            }

            // Non-video types skip this check whatever isOffLine and isCanClickVideo hold.
            if (isVideoType() && ( !isCanClickVideo || isOffLine)){
                // 视频不可点击或已下架时点击无效
                return@setOnClickListener
            }

            if (isPrepare) {
                ToastUtil.showShort(context.resources.getString(R.string.content_under_review_2))
                return@setOnClickListener
            }
            iOnClickListener?.onClick(dynamicType,13, data?.informationFeedVo,nowPosition,null,params)
        }

        tvFollow?.setOnDebounceClickListener {

            if (isPrepare) {
                ToastUtil.showShort(context.resources.getString(R.string.content_under_review_2))
                return@setOnDebounceClickListener
            }

            if (isOffLine){
                // 下架视频点击无效
                return@setOnDebounceClickListener
            }

            // from 3 posts event 3012 and from 4 posts 3013; any other value posts nothing, which
            // matches updateData hiding this button outside 3 and 4.
            val event = when(from) {
                3 -> 3012
                4 -> 3013
                else -> 0
            }
            if (event != 0) {
                EventBusManager.post(
                    CommunityClickFollowEvent(
                        event,
                        data?.informationFeedVo, nowPosition
                    )
                )
            }
        }
    }

    /**
     * A logged-out user never matches; a missing authorId is compared as 0.
     */
    private fun isMySelf(): Boolean {
        return if (UserMgr.getInstance().isLogged) {
            (data?.informationFeedVo?.authorId ?: "0").toLong() == UserMgr.getInstance().userUdbId
        } else false
    }

    private fun isVideoType() : Boolean{
        return dynamicType == 102 || dynamicType == 103
    }

    private fun updateData() {
        // Views are set in sequence inside the try, so an exception partway leaves earlier views
        // updated and later ones showing the previous bind; null data changes nothing.
        try {

            data?.let {

                nickName?.text = it.informationFeedVo.authorNickName ?: ""
                head?.setAvatar(it.informationFeedVo.authorAvatarUrl ?: "")
                // createTime is in seconds and is scaled to milliseconds, for example 1,000
                // becomes 1,000,000.
                timeText?.text = PersonalTimePersonalityUtil.formatLimitToMinute(
                    it.informationFeedVo.createTime.toLong() * 1000
                )

                // The more and follow buttons are exclusive: exactly one is made visible.
                if(from == 3 || from == 4) {
                    moreImg?.visibility = View.GONE
                    tvFollow?.visibility = View.VISIBLE
                    // A follow count of 1 or more counts as following.
                    updateFollowStatus(it.informationFeedVo.follow >= 1)

                } else {
                    moreImg?.visibility = View.VISIBLE
                    tvFollow?.visibility = View.GONE
                }

                // Only status 0 marks the post as under review; any other status clears isPrepare
                // and hides prepareText, so no state is kept from an earlier bind of this view.
                if (it.informationFeedVo?.auditStatus == 0) {
                    isPrepare = true
                    prepareText?.visibility = View.VISIBLE
                }else{
                    isPrepare = false
                    prepareText?.visibility = View.GONE
                }

                // The badge shows only when from is 2, 3 or 4 and streamStatus is 1.
                if ((from == 3 || from == 2 ||from == 4 )&& it.informationFeedVo.streamStatus == 1) {
                    //在线
                    onlineLayout?.visibility = View.VISIBLE
                }else {
                    // 未开播
                    onlineLayout?.visibility = View.GONE
                }
            }
        }catch (e : Throwable){
        }

    }

    private fun updateFollowStatus(follow : Boolean){
        // A logged-out user sees the plain follow style even if the post reports a follow.
        if (UserMgr.getInstance().isLogged && follow){
            tvFollow?.text = ResourceUtils.getString(R.string.post_card_following)
            tvFollow?.setTextColor(ResourceUtils.getColor(R.color.common_text_white))
            tvFollow?.setBackgroundResource(R.drawable.common_button_gray)
        }else{
            tvFollow?.setTextColor(ResourceUtils.getColor(R.color.common_text_purple))
            tvFollow?.text = ResourceUtils.getString(R.string.follow)
            tvFollow?.setBackgroundResource(R.drawable.common_button_purple_stroke_radius4)
        }
    }

    /**
     * Fields are assigned before updateData so the refresh and later taps use the new post.
     */
    fun setData(type : Int,
                position: Int,
                vo: BusinessInformationFeedVo?,
                onClickListener: IPersonalDynamicClick?
    ){
        nowPosition = position
        iOnClickListener = onClickListener
        data = vo
        dynamicType = type
        updateData()
    }

    fun setFrom(from : Int){
        this.from = from
    }

    /**
     * No views are refreshed here; the flags take effect on the next tap.
     */
    fun setIsOffLine(isOffLine : Boolean,isCanClickVideo: Boolean){
        this.isOffLine = isOffLine
        this.isCanClickVideo = isCanClickVideo
    }

}
