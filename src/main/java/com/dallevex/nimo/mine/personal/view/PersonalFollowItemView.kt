/*
 * Renders one row of a follow list. updateData stores the row's FollowInfo, position and click
 * listener, then binds the name, bio, avatar and a follow-state icon. The click handlers are set
 * up once in initView and read those stored fields at click time, so a recycled row reports
 * whatever data was bound last. Avatar and text-area taps report CLICK_TO_PERSONAL. The icon
 * reports CLICK_TO_UNFOLLOW or CLICK_TO_FOLLOW according to isFollowNow, and every click passes
 * the stored udbUserId and userId, or 0 when no data is bound.
 */
package com.dallevex.nimo.mine.personal.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.dallevex.nimo.common.widget.AvatarView
import com.dallevex.nimo.mine.personal.R
import com.dallevex.nimo.mine.ui.personal.iInterface.IPersonalAdapterClickListener
import com.dallevex.nimo.utils.ResourceUtils
import com.calnorel.wupbean.nimo_buss.FollowInfo

class PersonalFollowItemView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : ConstraintLayout(context, attrs, defStyleAttr) {

    companion object {
        const val TAG = "PersonalFollowItemView"
        //点击关注
        const val CLICK_TO_FOLLOW = 1
        //取消关注
        const val CLICK_TO_UNFOLLOW = 2
        //点击请求主页
        const val CLICK_TO_PERSONAL = 3
    }

    private var view: View? = null

    private var headImg: AvatarView? = null

    private var contentLayout: ViewGroup? = null

    private var nameText: TextView? = null

    private var bioText: TextView? = null

    private var functionText: ImageView? = null

    /**
     * Derived from the bound status in updateData; it decides both the icon drawable and which
     * action code an icon tap sends.
     */
    private var isFollowNow = false

    private var contentData: FollowInfo? = null

    private var nowPosition: Int = 0

    private var iPersonaClickListener: IPersonalAdapterClickListener? = null

    private var ownerUdbUserId: Long? = 0

    init {
        initView()
    }

    private fun initView() {
        // Inflating with this as root attaches the layout directly to this view, so the lookups
        // below search its children.
        view = View.inflate(context, R.layout.personal_follow_item_layout, this)
        headImg = view?.findViewById(R.id.iv_avatar)
        contentLayout = view?.findViewById(R.id.follow_layout)
        nameText = view?.findViewById(R.id.tv_user)
        bioText = view?.findViewById(R.id.tv_bio)
        functionText = view?.findViewById(R.id.iv_follow_btn)
        headImg?.setOnClickListener {
            iPersonaClickListener?.onClick(it, nowPosition, CLICK_TO_PERSONAL, "",
                    extUdbId = contentData?.udbUserId ?: 0L, extUserId = contentData?.userId ?: 0L)
        }
        contentLayout?.setOnClickListener {
            iPersonaClickListener?.onClick(it, nowPosition, CLICK_TO_PERSONAL, "",
                    extUdbId = contentData?.udbUserId ?: 0L, extUserId = contentData?.userId ?: 0L)
        }
        // Reads isFollowNow at tap time, so the action matches the icon last drawn: a status of 1
        // sends CLICK_TO_UNFOLLOW, while status 0 sends CLICK_TO_FOLLOW.
        functionText?.setOnClickListener {
            iPersonaClickListener?.onClick(it, nowPosition, if (isFollowNow) CLICK_TO_UNFOLLOW else {
                CLICK_TO_FOLLOW
            }, "", extUdbId = contentData?.udbUserId ?: 0L, extUserId = contentData?.userId ?: 0L)
        }
    }

    fun updateData(ownerUdbUserId:Long? = 0L, data: FollowInfo?, nowPosition: Int, iPersonaClickListener: IPersonalAdapterClickListener?) {
        this.iPersonaClickListener = iPersonaClickListener
        this.ownerUdbUserId = ownerUdbUserId
        this.nowPosition = nowPosition
        contentData = data
        // With null data the block is skipped, so labels, avatar and icon keep the previous row's
        // content while the stored data becomes null; an exception inside stops the remaining
        // steps silently.
        data?.runCatching {
                isFollowNow = isFollowing(contentData!!.status)
                nameText?.text = contentData?.name ?: ""
                // A null image is bound as an empty avatar.
                headImg?.setAvatar(contentData?.image ?: "")
                bioText?.text = contentData?.bio ?: ""
                functionText?.setImageDrawable(if (isFollowNow) {
                    ResourceUtils.getDrawable(context, R.drawable.ic_anchor_had_follow)
                } else {
                    ResourceUtils.getDrawable(context, R.drawable.ic_anchor_follow)
                })
        }
    }
    // 1 and 2 are the following relations with the anchor
    private fun isFollowing(status: Int) :Boolean{
        // Only statuses 1 and 2 count as following; for example 0, 3 or any negative value gives
        // false.
        return status > 0 && (status == 1 || status == 2)
    }
}
