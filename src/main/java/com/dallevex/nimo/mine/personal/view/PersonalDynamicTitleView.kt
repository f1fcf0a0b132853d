/*
 * Renders the header row of a personal feed item: author avatar, nickname, post time, a review
 * badge, an online-stream indicator, and either a more button or a follow button. setData stores
 * the item and calls updateData at once, and updateData reads from, so setFrom must come first for
 * the right button set to show. The click handlers are installed once in init and read the current
 * fields when tapped. They forward to IPersonalDynamicClick with action codes 5, 7 or 13, or post
 * a CommunityClickFollowEvent on the event bus. While the item is under review, each handler shows
 * a toast instead.
 */
package com.dallevex.nimo.mine.personal.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.constraintlayout.widget.ConstraintLayout

import com.dallevex.nimo.EventBusManager
import com.dallevex.nimo.common.widget.AvatarView
import com.dallevex.nimo.login.manager.UserMgr
import com.dallevex.nimo.mine.personal.R
import com.dallevex.nimo.mine.personal.bean.BusinessInformationFeedVo
import com.dallevex.nimo.mine.personal.iInterface.IPersonalDynamicClick
import com.dallevex.nimo.minebase.bean.CommunityClickFollowEvent
import com.dallevex.nimo.minebase.utils.setOnDebounceClickListener
import com.dallevex.nimo.minebase.utils.TimePersonalityUtil
import com.dallevex.nimo.utils.ResourceUtils
import com.calnorel.wupbean.nimo_buss.InformationFeedVo

/**
 * 个人动态的头部。
 */
class PersonalDynamicTitleView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : ConstraintLayout(context, attrs, defStyle) {

    private var view: View? = null
    private var titleViewLayout: ConstraintLayout? = null
    private var head: AvatarView? = null
    private var nickName: TextView? = null
    private var timeText: TextView? = null
    private var moreImg: ImageView? = null
    private var onlineLayout: FrameLayout? = null
    /**
     * Read only by the click handlers. When true, it blocks title taps on the user's own video
     * posts, taps on more for any video post, and the follow event.
     */
    private var isOffLine = false
    /**
     * When false, taps on more for video types 102 and 103 do nothing.
     */
    private var isCanClickVideo = true

    /**
     * 是否审核中
     */
    private var isPrepare = false
    private var prepareText: TextView? = null
    private var tvFollow : TextView? =null

    private var data: BusinessInformationFeedVo? = null
    private var nowPosition = 0
    private var iOnClickListener: IPersonalDynamicClick? = null
    private var dynamicType = 0
    /**
     * Chooses the header variant. Values 3 and 4 show the follow button instead of more and map to
     * follow event types 3012 and 3013. Values 2, 3 and 4 allow the online indicator.
     */
    private var from = 1

    fun setFrom(from: Int) {
        this.from = from
    }

    fun setIsOffLine(isOffLine: Boolean, isCanClickVideo:Boolean) {
        this.isOffLine = isOffLine
        this.isCanClickVideo = isCanClickVideo
    }


    /**
     * position is not used for layout. It is handed back in every click callback and follow event.
     */
    fun setData(dynamicType: Int, position: Int, data: BusinessInformationFeedVo?, iOnClickListener: IPersonalDynamicClick?) {
        this.nowPosition = position
        this.iOnClickListener = iOnClickListener
        this.data = data
        this.dynamicType = dynamicType
        updateData()
    }

    private fun initView() {
        // With this as root, the layout is attached here and the returned view is this view
        // itself.
        view = inflate(context, R.layout.personal_dynamic_title_view, this)
        titleViewLayout = view?.findViewById(R.id.title_view_layout)
        head = view?.findViewById(R.id.head_img)
        nickName = view?.findViewById(R.id.nickname_text)
        timeText = view?.findViewById(R.id.time_text)
        moreImg = view?.findViewById(R.id.more_img)
        tvFollow = view?.findViewById(R.id.tv_follow)
        prepareText = view?.findViewById(R.id.prepare_text)
        onlineLayout = view?.findViewById(R.id.head_online_layout)

        titleViewLayout?.setOnClickListener {
            // Returns silently, before the review check, so no toast is shown in this case.
            if (isVideoType() && isMySelf() && isOffLine) return@setOnClickListener
            if(isPrepare) {
                Toast.makeText(context, context.resources.getString(R.string.content_under_review_2), Toast.LENGTH_SHORT).show()
            }else {
                iOnClickListener?.onClick(dynamicType, 5, data?.informationFeedVo, nowPosition)
            }

            onlineLayout?.visibility
        }

        // 主播在线图标
        onlineLayout?.setOnClickListener {
            if(isPrepare) {
                Toast.makeText(context, context.resources.getString(R.string.content_under_review_2), Toast.LENGTH_SHORT).show()
            }else {
                iOnClickListener?.onClick(dynamicType, 7, data?.informationFeedVo, nowPosition)
            }
        }

        // 更多
        moreImg?.setOnClickListener {
            val map = HashMap<String, String>()
            // The listener receives this map as an extra argument, with "1" for offline and "0"
            // otherwise.
            map["isOffLine"] = if (isOffLine) "1" else "0"
            // This check also runs before the review check, so blocked video posts give no toast.
            if (isVideoType() && (!isCanClickVideo || isOffLine)) {
                return@setOnClickListener
            }
            if(isPrepare) {
                Toast.makeText(context, context.resources.getString(R.string.content_under_review_2), Toast.LENGTH_SHORT).show()
            }else {
                iOnClickListener?.onClick(dynamicType, 13, data?.informationFeedVo, nowPosition, null, map)
            }
        }

        // 关注
        tvFollow?.setOnDebounceClickListener{
            if (isPrepare) {
                Toast.makeText(context, context.resources.getString(R.string.content_under_review_2), Toast.LENGTH_SHORT).show()
                return@setOnDebounceClickListener
            }
            // The button is not restyled here; its text and colors change only when setData runs
            // again.
            if(!isOffLine) {
                // 点击关注
                var  clickFollowEventType = 0
                // Only from 3 or 4 gives a nonzero type; for example, from = 3 posts an event with
                // type 3012, and any other origin posts nothing.
                when(from){
                    3 -> {
                        clickFollowEventType = 3012
                    }
                    4 -> {
                        clickFollowEventType = 3013
                    }
                }
                if(clickFollowEventType != 0){
                    var  event = CommunityClickFollowEvent(clickFollowEventType,data?.informationFeedVo,nowPosition)
                    EventBusManager.post(event)
                }
            }
        }
    }

    /**
     * 是否本人的动态
     */
    private fun isMySelf(): Boolean {
        // Logged-out users are never the author. A null authorId is compared as "0".
        if (UserMgr.getInstance().isLogged) {
            val feedVo = data?.informationFeedVo
            val authorId = feedVo?.authorId
            if ((authorId ?: "0").toLong() == UserMgr.getInstance().userUdbId) {
                return true
            }
        }
        return false
    }

    private fun isVideoType(): Boolean {
        // Types 102 and 103 are the ones treated as video posts.
        return (dynamicType == 102
            || dynamicType == 103)
    }


    /**
     * 加载数据
     */
    private fun updateData() {
        data?.apply {
            // Any exception stops the remaining steps silently. Views set before the failure show
            // the new item, while later ones keep what they showed before.
            runCatching {
                nickName?.text = informationFeedVo.authorNickName.orEmpty()
                head?.setAvatar(informationFeedVo.authorAvatarUrl.orEmpty())
                // createTime is in seconds and is scaled to milliseconds; for example, 1700000000
                // becomes 1700000000000.
                timeText?.text = TimePersonalityUtil.formatLimitToMinute(informationFeedVo.createTime.toLong() * 1000)

                if(from == 3 || from == 4){
                    moreImg?.visibility = View.GONE
                    tvFollow?.visibility = View.VISIBLE
                    // A follow flag of 1 means following; any other value shows the follow style.
                    updateFollowStatus(informationFeedVo.follow == 1)
                }else{
                    moreImg?.visibility = View.VISIBLE
                    tvFollow?.visibility = View.GONE
                }
                // Only statuses 0 and 1 change isPrepare and the badge. Any other status leaves
                // the previous item's state in place, so the review toast from that item can carry
                // over.
                val audit = informationFeedVo?.auditStatus
                if(audit == 0){
                    isPrepare = true
                    prepareText?.visibility = View.VISIBLE
                }else if(audit == 1){
                    isPrepare = false
                    prepareText?.visibility = View.GONE
                }
                // The indicator shows only when both hold: for example, from = 2 with streamStatus
                // 1 shows it, and from = 1 never does.
                if ((from == 3 || from == 2 || from == 4) && informationFeedVo.streamStatus == 1) {
                    onlineLayout?.visibility = View.VISIBLE

                } else {
                    onlineLayout?.visibility = View.GONE
                }
            }
        }
    }



    private fun updateFollowStatus(follow : Boolean){
        // Logged-out users always see the follow style, even when the item is flagged as followed.
        if(UserMgr.getInstance().isLogged && follow){
            tvFollow?.text = ResourceUtils.getString(context,R.string.post_card_following)
            tvFollow?.setTextColor(ResourceUtils.getColor(context,R.color.common_text_white))
            tvFollow?.setBackgroundResource(R.drawable.common_button_gray)
        }else{
            tvFollow?.setTextColor(ResourceUtils.getColor(context,R.color.common_text_purple))
            tvFollow?.text = ResourceUtils.getString(context,R.string.follow)
            tvFollow?.setBackgroundResource(R.drawable.common_button_purple_stroke_radius4)
        }
    }


    private fun clickFunctionReport(eventId: String, data: InformationFeedVo?, status: String = "", type: Int, from: String) {
        data?.let { datas ->
            runCatching {
                val resourceId = datas.videoContentVo?.resourceId ?: ""
                if (resourceId.length > 2 && (resourceId.startsWith("v-") || resourceId.startsWith("V-"))) {
                    resourceId.substring(2)
                }
            }
        }
    }

    /**
     * Kotlin runs property initializers and init blocks in declaration order. The fields above are
     * set before initView assigns views and installs the handlers that setData relies on.
     */
    init {
        initView()
    }
}
