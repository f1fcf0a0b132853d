/*
 * Renders one row of a follow list: an avatar, a name, a bio and a follow/unfollow icon, all
 * inflated into this ConstraintLayout once at construction. The adapter calls updateData on each
 * bind. That call stores the listener, the list position and the row data, then redraws the views.
 * The click handlers set up in initView read those stored fields only when a click happens, so
 * they report whatever the latest bind left. Avatar and content-area clicks both report
 * CLICK_TO_PERSONAL, while the icon reports follow or unfollow from the state computed from the
 * data's status.
 */
package com.dallevex.nimo.mine.ui.personal.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.dallevex.nimo.common.widget.AvatarView
import com.dallevex.nimo.mine.ui.personal.iInterface.IPersonalAdapterClickListener
import com.dallevex.nimo.personal_impl.R
import com.dallevex.nimo.utils.ResourceUtils
import com.calnorel.wup.nimo_buss.FollowInfo

/**
 * 主播关注列表中的item
 */
class PersonalFollowItemView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private var view: View? = null
    private var headImg: AvatarView? = null
    private var nameText: TextView? = null
    private var bioText: TextView? = null
    private var functionText: ImageView? = null
    private var contentLayout: ViewGroup? = null

    private var iPersonaClickListener: IPersonalAdapterClickListener? = null
    private var contentData: FollowInfo? = null
    private var nowPosition: Int = 0 // Item position：对应Adapter中列表位置
    /**
     * Set from the data's status in updateData and read by the follow icon's click handler to pick
     * the action; stays false until data is bound.
     */
    private var isFollowNow: Boolean = false
    private var ownerUdbUserId: Long? = 0

    companion object {
        const val TAG = "PersonalFollowItemView"

        /**
         * 关注
         */
        const val CLICK_TO_FOLLOW = 1

        /**
         * 取消关注
         */
        const val CLICK_TO_UNFOLLOW = 2

        /**
         * 进入个人主页
         */
        const val CLICK_TO_PERSONAL = 3
    }

    init {
        initView()
    }

    /**
     * 初始化View
     */
    private fun initView() {
        // Inflating with this as the root attaches the layout's children directly to this view, so
        // the findViewById calls below search that attached tree.
        this.view = inflate(context, R.layout.personal_follow_item_layout, this)
        headImg = view?.findViewById(R.id.iv_avatar)
        contentLayout = view?.findViewById(R.id.follow_layout)
        nameText = view?.findViewById(R.id.tv_user)
        bioText = view?.findViewById(R.id.tv_bio)
        functionText = view?.findViewById(R.id.iv_follow_btn)


        /**
         * 点击头像进入个人主页
         */
        headImg?.setOnClickListener {
            // Until updateData supplies a listener, the safe call makes clicks do nothing; when
            // the data or its ids are null, 0L is sent instead.
            iPersonaClickListener?.onClick(it, nowPosition, CLICK_TO_PERSONAL, "",contentData?.udbUserId ?: 0L, contentData?.userId ?: 0L)
        }

        /**
         * 点击内容区域进入个人主页
         */
        contentLayout?.setOnClickListener {
            iPersonaClickListener?.onClick(it, nowPosition, CLICK_TO_PERSONAL, "",contentData?.udbUserId ?: 0L,  contentData?.userId ?: 0L)
        }

        /**
         * 点击关注或者取消关注
         */
        functionText?.setOnClickListener {
            // The action is chosen at click time: with isFollowNow true a tap sends
            // CLICK_TO_UNFOLLOW, otherwise CLICK_TO_FOLLOW. The icon itself only changes on the
            // next updateData.
            iPersonaClickListener?.onClick(it, nowPosition, if (isFollowNow) CLICK_TO_UNFOLLOW else CLICK_TO_FOLLOW, "",contentData?.udbUserId ?: 0L, contentData?.userId ?: 0L)
        }
    }

    /**
     * @param contentData       item数据类
     * @param nowPosition       item position：对应Adapter中列表位置
     * @param iPersonaClickListener  点击事件监听
     */
    fun updateData(
            ownerUdbUserId: Long? = 0,
            contentData: FollowInfo?,
            nowPosition: Int,
            iPersonaClickListener: IPersonalAdapterClickListener?) {
        // Listener, owner id and position are stored even when contentData is null, but then the
        // views and isFollowNow keep whatever the previous bind set.
        this.iPersonaClickListener = iPersonaClickListener
        this.ownerUdbUserId = ownerUdbUserId
        this.nowPosition = nowPosition
        this.contentData = contentData
        contentData?.let { data ->
            runCatching {
                isFollowNow = isFollowing(data.status)
                nameText?.text = contentData.name ?: ""
                // A null image sets an empty avatar.
                headImg?.setAvatar(contentData.image ?: "")
                bioText?.text = contentData.bio ?: ""
                // The had-follow drawable is shown when following, otherwise the follow drawable,
                // matching the action the icon will report when tapped.
                functionText?.setImageDrawable(if (isFollowNow)
                    ResourceUtils.getDrawable(R.drawable.ic_anchor_had_follow)
                else ResourceUtils.getDrawable(R.drawable.ic_anchor_follow))
            }
        }
    }

    /**
     * Returns true only for status 1 or 2; for example 0, -1 or 3 all give false, so such rows
     * show the follow drawable and a tap reports CLICK_TO_FOLLOW.
     */
    private fun isFollowing(status: Int):Boolean {
        return status > 0 && (status == 1 || status == 2)
    }
}
