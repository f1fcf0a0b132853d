/*
 * Shows a profile page's action bar: the owner's actions (album, post) or a visitor's actions
 * (message, follow), chosen by comparing the logged-in user's id with the shown profile's id.
 * setData stores the profile and its follow flag, then re-runs updateView. The click listeners
 * read the stored profile only when tapped. A successful follow or unfollow from FollowMgr is
 * passed into onFollowStatusChanged, which updates isFollow and the button style only when the
 * result's anchor id matches the shown profile. Posting, messaging and the unfollow dialog do
 * nothing until setActivity has supplied a live activity.
 */
package com.dallevex.nimo.mine.personal.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView

import com.dallevex.nimo.EventBusManager
import com.dallevex.nimo.common.widget.dialog.CommonTextDialog
import com.dallevex.nimo.common.widget.dialog.base.BaseCommonDialog
import com.dallevex.nimo.im.api.IImApi
import com.dallevex.nimo.impl.FeatureManager
import com.dallevex.nimo.login.manager.UserMgr
import com.dallevex.nimo.mine.personal.R
import com.dallevex.nimo.mine.personal.activity.PersonalActivity
import com.dallevex.nimo.mine.personal.activity.PersonalAlbumActivity
import com.dallevex.nimo.mine.personal.activity.PersonalDynamicPostActivity
import com.dallevex.nimo.mine.personal.bean.PersonalUserInfoBean
import com.dallevex.nimo.mine.personal.event.LivingFollowStatusEvent
import com.dallevex.nimo.mine.personal.impl.FollowMgr
import com.dallevex.nimo.mine.personal.utils.PersonalDataReport
import com.dallevex.nimo.utils.CommonViewUtil
import com.dallevex.nimo.utils.DensityUtil
import com.dallevex.nimo.utils.LogUtil
import com.dallevex.nimo.utils.ResourceUtils
import com.dallevex.nimo.utils.ToastUtil

import io.reactivex.disposables.Disposable

import java.lang.ref.WeakReference

class PersonalUseView @JvmOverloads

    constructor(context : Context, attrs : AttributeSet? = null, defStyle : Int = 0) : FrameLayout(context, attrs, defStyle) {

    var view: View? = null
    var messageTextLayout : FrameLayout? = null
    var followTextLayout : FrameLayout? = null
    var followText : TextView? = null
    var albumLayout : FrameLayout? = null
    var postTextLayout : FrameLayout? = null
    // Read by the click listeners at tap time, so a later setData changes which user they act on.
    private var personalUserInfoData : PersonalUserInfoBean? = null
    private var loginDisposable : Disposable? = null
    // Held weakly so this view does not keep the activity alive; each use re-checks get() for
    // null.
    private var activity: WeakReference<PersonalActivity>? = null
    /**
     * 是否关注
     */
    var isFollow = false
    // AB实验：发普通微拍的开关
    private var isPostVideoEnable = false
    // AB实验：普通微拍的压码
    private var uploadPostVideoBitrate = 0

    // initView runs updateView before any setData, so the first layout is decided with no profile
    // data, that is with an id of 0.
    init {
        initView()
    }

    // A null argument keeps the previously stored activity instead of clearing it.
    fun setActivity(activity: PersonalActivity?) {
        activity?.let {
            this.activity = WeakReference(it)
        }
    }

    // With null data isFollow falls back to false, and the owner/visitor layout is decided again
    // from the current login state.
    fun setData(data: PersonalUserInfoBean?) {
        this.personalUserInfoData = data
        isFollow = data?.isFollow ?: false
        updateView()
    }

    fun updateABTestData(isPostVideoEnable: Boolean, uploadPostVideoBitrate: Int) {
        this.isPostVideoEnable = isPostVideoEnable
        this.uploadPostVideoBitrate = uploadPostVideoBitrate
        LogUtil.i("PersonalUseView", "PersonalUseView : updateABTestData isPostVideoEnable: $isPostVideoEnable, uploadPostVideoBitrate: $uploadPostVideoBitrate")
    }

    private fun updateView() {

        // The Elvis operator binds tighter than ==, so a missing profile compares as 0. The
        // userUdbId != 0 check stops that 0 from matching a logged-in id of 0, so null data always
        // gives the visitor layout.
        if (UserMgr.getInstance().isLogged && personalUserInfoData?.udbUserId ?: 0L == UserMgr.getInstance().userUdbId
            && UserMgr.getInstance().userUdbId != 0L) {
            albumLayout?.visibility = View.VISIBLE
            postTextLayout?.visibility = View.VISIBLE
            messageTextLayout?.visibility = View.GONE
            followTextLayout?.visibility = View.GONE
        } else {
            albumLayout?.visibility = View.GONE
            postTextLayout?.visibility = View.GONE
            messageTextLayout?.visibility = View.VISIBLE
            followTextLayout?.visibility = View.VISIBLE
            // Only the visitor layout shows the follow button, so its style is refreshed only
            // here.
            updateFollow()
        }
    }

    private fun initView() {
        view = inflate(context, R.layout.personal_use_layout, this)
        messageTextLayout = view?.findViewById(R.id.message_layout)
        followTextLayout = view?.findViewById(R.id.follow_layout)
        followText= view?.findViewById(R.id.use_follow_text)
        postTextLayout = view?.findViewById(R.id.edit_layout)
        albumLayout = view?.findViewById(R.id.album_layout)
        updateView()
        setListener()
    }

    private fun setListener() {
        // 消息
        messageTextLayout?.setOnClickListener {
            jump2MessageSessionActivity()
        }

        // 关注
        followTextLayout?.setOnClickListener {
            // When logged in, a tap toggles: following asks for confirmation first, while not
            // following follows at once.
            if (UserMgr.getInstance().isLogged) {
                if (isFollow) {
                    showUnFollowDialog()
                } else {
                    follow(true)
                }
            } else {
                ToastUtil.showShort(R.string.login_first)
            }
        }

        postTextLayout?.setOnClickListener {
            // The post screen opens only while the activity is alive, and the click is reported
            // only after that launch.
            activity?.get()?.let {
                PersonalDynamicPostActivity.launchForResult(
                    it,
                    personalUserInfoData?.udbUserId ?: 0L,
                    2035,
                    isPostVideoEnable,
                    uploadPostVideoBitrate
                )
                PersonalDataReport.goToPostReport("usr/click/post/personal_page", UserMgr.getInstance().userUdbId, UserMgr.getInstance().isAnchor, "personal_post")
            }
        }

        albumLayout?.setOnClickListener {
            // Uses the view's own context, so the album opens even if no activity was set; with no
            // data it is launched with 0.
            PersonalAlbumActivity.launch(context, personalUserInfoData?.udbUserId ?: 0L)
        }
    }

    override fun onAttachedToWindow() {
        // Registration and unregistration are paired with attach and detach, so the view does not
        // stay registered after it leaves the window.
        EventBusManager.register(this)
        super.onAttachedToWindow()
    }

    override fun onDetachedFromWindow() {
        EventBusManager.unregister(this)
        loginDisposable?.dispose()
        super.onDetachedFromWindow()
    }

    // Only the button's look changes here; visibility is set by updateView.
    private fun updateFollow() {
        if (isFollow) {
            followTextLayout?.background = context.resources.getDrawable(R.drawable.btn_ffc7c7c7_radius9)
            followText?.text = ResourceUtils.getString(context, R.string.user_profile_data_following)
            followText?.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
        } else {
            followTextLayout?.background = context.resources.getDrawable(R.drawable.bg_622df7_8_radius)
            followText?.text = ResourceUtils.getString(context, R.string.follow)
            followText?.setCompoundDrawablesWithIntrinsicBounds(context.resources.getDrawable(R.drawable.personal_follow),
                null, null, null)
            followText?.compoundDrawablePadding = DensityUtil.dip2px(context, 2f)
        }
    }

    private fun showUnFollowDialog() {
        activity?.get()?.let {
            // Any exception thrown while building or showing the dialog is caught and dropped, so
            // a tap then does nothing.
            runCatching {
                if (!CommonViewUtil.isInvalidActivity(it)) {
                    var dialog = CommonTextDialog(it)
                        .setPositiveButtonText(ResourceUtils.getString(context, R.string.never_mind))
                        .setNegativeButtonText(ResourceUtils.getString(context, R.string.unfollow))
                        .setMessage(ResourceUtils.getString(context, R.string.unfollow_dialog))
                        .setDialogButtonClickListener(object : BaseCommonDialog.DialogButtonClickListener {
                            // The negative button carries the "unfollow" text and is the only path
                            // to follow(false); the positive "never mind" just closes the dialog.
                            override fun onNegativeButtonClick(dialog: BaseCommonDialog, v: View) {
                                dialog.dismissDialog()
                                follow(false)
                            }

                            override fun onPositiveButtonClick(dialog: BaseCommonDialog, v: View) {
                                dialog.dismissDialog()
                            }
                        })
                    dialog.show()
                }
            }
        }
    }

    /**
    * 关注状态变化
     * */
    fun onFollowStatusChanged(event : LivingFollowStatusEvent?) {
        // Updates are ignored once the activity is reported invalid.
        if (!CommonViewUtil.isInvalidActivity(activity?.get())) {
            event?.let {
                // Matches on the result's anchorId, not on the request, so a result for another
                // anchor leaves this button unchanged.
                if (personalUserInfoData != null && it.anchorId == personalUserInfoData?.udbUserId ?: 0L) {
                    isFollow = it.isFollow
                    updateFollow()
                }
            }
        }
    }

    private fun jump2MessageSessionActivity() {
        if (UserMgr.getInstance().isLogged) {
            // Needs a live activity even though the launch itself uses the view's context; if the
            // IM feature lookup yields null, nothing happens.
            if (activity?.get() == null) return
            val feature = FeatureManager.getFeature(IImApi::class.java) as IImApi?
            feature?.launchMsgSessionActivity(context, personalUserInfoData?.udbUserId ?: 0L, 0L, "usercard")
        } else {
            ToastUtil.showShort(R.string.login_first)
        }
    }

    /**
     * follow / unFollow anchor
     *
     * @param follow true to follow, false to unfollow
     */
    fun follow(follow : Boolean) {
        // Does nothing when no profile has been set.
        personalUserInfoData?.let {
            if (follow) {
                FollowMgr.followAnchor(it.udbUserId, it.roomId, "personal") { followResult ->
                    if (followResult != null && followResult.isSuccess) {
                        onFollowStatusChanged(LivingFollowStatusEvent(true, followResult.anchorId))
                    }
                }
            } else {
                FollowMgr.unFollowAnchorNs(it.udbUserId, "personal") { unfollowResult ->
                    if (unfollowResult != null && unfollowResult.isSuccess) {
                        onFollowStatusChanged(LivingFollowStatusEvent(false, unfollowResult.anchorId))
                    }
                }
            }
        }
    }
}
