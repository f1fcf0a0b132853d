/*
 * Drives the action bar of a profile page, showing album and post buttons when the viewer owns the
 * profile and message and follow buttons otherwise. setData stores the profile bean, updateView
 * chooses owner or visitor layout, and updateFollow draws the follow button from isFollow,
 * isAnchor and isPushNoticeOpen. Follow and unfollow results, the follow stream and EventBus
 * events all feed back through onFollowStatusChanged to redraw the button. The host
 * PersonalActivity is held weakly and must be set through setActivity before clicks or data loads
 * can reach it. EventBus registration lasts from attach to detach.
 */
package com.dallevex.nimo.mine.ui.personal.view

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView

import com.dallevex.nimo.EventBusManager
import com.dallevex.nimo.common.SwitchConfig.business.PersonalABTestManager
import com.dallevex.nimo.common.widget.dialog.CommonTextDialog
import com.dallevex.nimo.common.widget.dialog.base.BaseCommonDialog
import com.dallevex.nimo.event.LivingFollowStatusEvent
import com.dallevex.nimo.event.NotificationOpenStatusEvent
import com.dallevex.nimo.homepage.data.PersonalUserInfoBean
import com.dallevex.nimo.impl.FeatureManager
import com.dallevex.nimo.login.manager.UserMgr
import com.dallevex.nimo.mine.ui.personal.activity.PersonalActivity
import com.dallevex.nimo.mine.ui.personal.activity.PersonalAlbumActivity
import com.dallevex.nimo.mine.ui.personal.activity.PersonalDynamicPostActivity
import com.dallevex.nimo.personal.util.PersonalDataReport
import com.dallevex.nimo.personal_impl.R
import com.dallevex.nimo.utils.CommonViewUtil
import com.dallevex.nimo.utils.DensityUtil
import com.dallevex.nimo.utils.ResourceUtils
import com.dallevex.nimo.utils.ToastUtil
import com.dallevex.nimo.view.IPersonal

import io.reactivex.disposables.Disposable

import java.lang.ref.WeakReference

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class PersonalUseView : FrameLayout {
    /**
     * Null until setData; while null, every user id read from it falls back to 0L or is skipped.
     */
    private var personalUserInfoData: PersonalUserInfoBean? = null
    var view: View?=null
    var messageTextLayout: FrameLayout? = null
    var followTextLayout: FrameLayout? = null
    var followText: TextView? = null
    var postTextLayout: FrameLayout? = null
    var albumLayout: FrameLayout? = null
    /**
     * Local follow state, written by setData, the follow stream, and onFollowStatusChanged; it
     * decides what a follow click does.
     */
    var isFollow = false
    /**
     * True only when the bean's isAnchor equals 1; any other value or a null bean gives false.
     */
    var isAnchor = false
    /**
     * Weak so this view does not keep the activity alive; every use goes through get() and quietly
     * does nothing once it is cleared or unset.
     */
    private var activity: WeakReference<PersonalActivity>? = null
    /**
     * Combined push state from setLiveOnPushStatus; while false, a followed anchor shows the
     * notification-ring offer.
     */
    var isPushNoticeOpen = false
    /**
     * Subscription handed back by getFollowDisposable, disposed in onDetachedFromWindow.
     */
    private var loginDisposable: Disposable? = null
    private var personalApi: IPersonal? = FeatureManager.getFeature(IPersonal::class.java)


    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initView()
    }


    private fun initView() {
        // Inflating with this as parent attaches the layout here, so the lookups below search this
        // view's own children.
        view = FrameLayout.inflate(context, R.layout.personal_use_layout, this)
        messageTextLayout = view?.findViewById(R.id.message_layout)
        followTextLayout = view?.findViewById(R.id.follow_layout)
        followText = view?.findViewById(R.id.use_follow_text)
        postTextLayout = view?.findViewById(R.id.edit_layout)
        albumLayout = view?.findViewById(R.id.album_layout)

        // Runs before any data exists; with no bean the user id is 0L, which the owner check
        // rejects, so the visitor layout shows until setData.
        updateView()
        setListener()
    }


    private fun jump2MessageSessionActivity() {
        // The report is sent before the null check, so it fires even when no profile data has been
        // set.
        PersonalDataReport.normalReport("usr/click/porfile/message",personalUserInfoData?.udbUserId, UserMgr.getInstance().userUdbId)
        val userInfo = personalUserInfoData ?: return
        activity?.get()?.let { personalApi?.jump2MessageSessionActivity(it, userInfo) }
    }

    private fun setListener() {
        messageTextLayout?.setOnClickListener {
            jump2MessageSessionActivity()
        }

        // Logged out: toast and start login with request code 2029. Not following: follow.
        // Following: a viewer who is a streamer, or a target who is not an anchor, gets the
        // unfollow confirmation; otherwise the activity shows its follow option dialog.
        followTextLayout?.setOnClickListener {
            var isLogin = UserMgr.getInstance().isLogged
            if (isLogin) {
                if (!isFollow) {
                    follow(true)
                } else {
                    if (personalApi?.isStreamer() == true||!isAnchor) {
                        showUnFollowDialog()
                    } else {
                        activity?.get()?.showFollowOptionDialog()
                    }
                }
            } else {
                ToastUtil.showShort(R.string.login_first)
                activity?.get()?.let {
                    val bundle = Bundle()
                    bundle.putString("from", "follow_anchor")
                    bundle.putInt("businessType", 1)
                    personalApi?.launchLogin(it,
                            2029, bundle)
                }

            }
        }

        // The post report fires and the post screen opens with request code 2035 only when the
        // activity is still reachable.
        postTextLayout?.setOnClickListener {
            val intent = Intent(context, PersonalDynamicPostActivity::class.java)
            activity?.get()?.let {
                PersonalDataReport.goToPostReport2("sys/pageshow/newpost",UserMgr.getInstance().userUdbId,UserMgr.getInstance().isAnchor(), "personal_page")
                it.startActivityForResult(intent, 2035)
                PersonalDataReport.goToPostReport("usr/click/post/personal_page",UserMgr.getInstance().userUdbId,UserMgr.getInstance().isAnchor())
            }
        }

        albumLayout?.setOnClickListener {
            // A streamer viewer always opens the album; anyone else needs both A/B values to equal
            // 1. The target id falls back to 0L without data.
            val albumSwitch = PersonalABTestManager.getIntValue("album_can_see", 1)
            val personalAlbumSwitchOn = PersonalABTestManager.getIntValue("personal_album", 1) == 1
            val isStreamer = personalApi?.isStreamer() == true
            if (isStreamer) {
                PersonalAlbumActivity.launch(context, personalUserInfoData?.udbUserId ?: 0L, 0)
            } else if(personalAlbumSwitchOn && albumSwitch == 1){
                PersonalAlbumActivity.launch(context, personalUserInfoData?.udbUserId ?: 0L, 0)
            }
        }

        // Only non-streamer viewers subscribe; updates are dropped once the activity is invalid or
        // the follow text is missing, so a dead page is never redrawn.
        personalApi?.let {
            if (!it.isStreamer()) {
                it.getFollowDisposable({ isFollowed ->
                    if (CommonViewUtil.isInvalidActivity(activity?.get())) {
                        return@getFollowDisposable
                    }
                    if (followText == null) return@getFollowDisposable
                    isFollow = isFollowed
                    updateFollow()
                }, {
                    loginDisposable = it
                })
            }
        }
    }

    private fun showUnFollowDialog() {
        activity?.get()?.let {
            try {
                // Checked before building the dialog; the surrounding catch swallows any throwable
                // from building or showing it.
                if (CommonViewUtil.isInvalidActivity(it)) return
                CommonTextDialog(it).setPositiveButtonText(ResourceUtils.getString(R.string.never_mind))
                        .setNegativeButtonText(ResourceUtils.getString(R.string.unfollow))
                        .setMessage(ResourceUtils.getString(R.string.unfollow_dialog))
                        .setDialogButtonClickListener(object : BaseCommonDialog.DialogButtonClickListener {
                            override fun onPositiveButtonClick(dialog: BaseCommonDialog, view: View) {
                                dialog.dismissDialog()
                            }
                            // Unfollow sits on the negative button, while the positive "never
                            // mind" only dismisses.
                            override fun onNegativeButtonClick(dialog: BaseCommonDialog, view: View) {
                                dialog.dismissDialog()
                                follow(false)
                                PersonalDataReport.normalReport("usr/click/porfile/unfollow", personalUserInfoData?.udbUserId,UserMgr.getInstance().userUdbId)
                            }
                        }).show()
            } catch (e: Throwable) {

            }
        }
    }


    /**
     * Three looks: not following gives a purple button with text and left icon; a followed anchor
     * without push, seen by a non-streamer, gives empty text with purple rings on both sides; any
     * other followed state gives the following label, with a white right ring only for a
     * non-streamer viewing an anchor.
     */
    private fun updateFollow() {
        if (!isFollow) {
            followTextLayout?.setBackground(resources.getDrawable(R.drawable.bg_622df7_8_radius))
            followText?.setText(ResourceUtils.getString(R.string.follow))
            followText?.setCompoundDrawablesWithIntrinsicBounds(resources.getDrawable(R.drawable.personal_follow) , null, null, null)
            followText?.setCompoundDrawablePadding(DensityUtil.dip2px(context, 2F))
        } else {
            // Followed anchor without live push enabled: offer the notification ring
            if (!isPushNoticeOpen && personalApi?.isStreamer() == false && isAnchor) {
                followTextLayout?.setBackground(resources.getDrawable(R.drawable.btn_f5f5f5_radius9))
                followText?.setText("")
                followText?.let { textView ->
                    val followRingOn = resources.getDrawable(R.drawable.ic_follow_ring)
                    followRingOn.setTint(Color.parseColor("#622DF7"))
                    val followOpenRing = resources.getDrawable(R.drawable.ic_follow_open_ring)
                    followOpenRing.setTint(Color.parseColor("#622DF7"))
                    textView.setCompoundDrawablesWithIntrinsicBounds(followRingOn, null, followOpenRing, null)
                }
            } else {
                followTextLayout?.setBackground(resources.getDrawable(R.drawable.btn_ffc7c7c7_radius9))
                followText?.setText(ResourceUtils.getString(R.string.user_profile_data_following))
                if (personalApi?.isStreamer() == false && isAnchor) {
                    followText?.let {
                        val followRingOPen = resources.getDrawable(R.drawable.ic_follow_open_ring)
                        followRingOPen.setTint(Color.WHITE)
                        it.setCompoundDrawablesWithIntrinsicBounds(null, null, followRingOPen, null)
                    }
                } else {
                    followText?.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
                }
            }
        }
    }

    private fun updateView() {
        val isLogin = UserMgr.getInstance().isLogged
        val userId = personalUserInfoData?.udbUserId ?: 0L
        // Owner only when logged in with a nonzero id equal to the profile id; a logged-out
        // viewer, or id 0 on both sides, falls to the visitor layout.
        if (isLogin && userId == UserMgr.getInstance().userUdbId && UserMgr.getInstance().userUdbId != 0L) {
            albumLayout?.visibility = View.VISIBLE
            postTextLayout?.visibility = View.VISIBLE
            messageTextLayout?.visibility = View.GONE
            followTextLayout?.visibility = View.GONE
            // Sent on every call that shows the owner layout, including repeated setData calls.
            PersonalDataReport.goToPostReport("sys/pageshow/post/personal_page",UserMgr.getInstance().userUdbId,UserMgr.getInstance().isAnchor())
        } else {
            albumLayout?.visibility = View.GONE
            postTextLayout?.visibility = View.GONE
            messageTextLayout?.visibility = View.VISIBLE
            followTextLayout?.visibility = View.VISIBLE
            // Only the visitor layout shows the follow button, so only this branch redraws it.
            updateFollow()
        }
    }

    /**
     * Does nothing without profile data. Successful results are fed straight into
     * onFollowStatusChanged, so the button updates without waiting for an EventBus delivery;
     * failures leave the state as it was.
     */
    fun follow(isFollow: Boolean) {
        personalUserInfoData?.let { it ->
            if (isFollow) {
                personalApi?.followAnchor(it.udbUserId, it.roomId, 4, "personal",
                        {
                            if (it != null && it.isSuccess) {
                                onFollowStatusChanged(LivingFollowStatusEvent(it.anchorId, it.relationShip))
                                PersonalDataReport.normalReport("usr/click/porfile/follow",personalUserInfoData?.udbUserId,UserMgr.getInstance().userUdbId)
                            }
                        })
            } else {

                personalApi?.unFollowAnchor(it.udbUserId, 4, "personal", {
                    if (it != null && it.isSuccess) {
                        onFollowStatusChanged(LivingFollowStatusEvent(it.anchorId, it.relationShip))
                    }
                })
            }
        }
    }


    override fun onAttachedToWindow() {
        // Registering on attach and unregistering on detach keeps event delivery tied to the view
        // being on screen.
        EventBusManager.register(this)
        super.onAttachedToWindow()
    }

    override fun onDetachedFromWindow() {
        EventBusManager.unregister(this)
        // Ends the follow-stream subscription so its callback cannot touch this view after detach.
        loginDisposable?.dispose()
        super.onDetachedFromWindow()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onFollowStatusChanged(event: LivingFollowStatusEvent?) {
        if (CommonViewUtil.isInvalidActivity(activity?.get())) {
            return
        }
        event?.let { status ->
            personalUserInfoData?.let {
                if (status.anchorId == it.udbUserId) {
                    isFollow = status.relationShip == 1 ||
                            status.relationShip == 2
                    updateFollow()
                    if (status.relationShip == 1 ||
                            status.relationShip == 2) {
                        if (personalApi?.isStreamer() == false) {
                            activity?.get()?.queryLivePushStatus()
                        }
                    }
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onNotificationStatusChange(event: NotificationOpenStatusEvent?) {
        if (isFollow) {
            activity?.get()?.queryLivePushStatus()
        }
    }


    /**
     * A null argument keeps any previously set activity.
     */
    fun setActivity(activity: PersonalActivity?) {
        activity?.let {
            this.activity = WeakReference(it)
        }
    }


    /**
     * A null bean resets isFollow and isAnchor to false, then the layout is redrawn and push
     * status re-queried.
     */
    fun setData(bean: PersonalUserInfoBean?) {
        this.personalUserInfoData = bean
        isFollow = bean?.isFollow ?: false
        isAnchor = bean?.isAnchor == 1
        updateView()
        activity?.get()?.queryLivePushStatus()
    }

    /**
     * Push counts as open only when both flags are true; e.g. isPre true with isFollower false
     * leaves it closed, so a followed anchor keeps the ring offer. The report needs a non-streamer
     * viewer following an anchor, whatever the flags are.
     */
    fun setLiveOnPushStatus(isPre: Boolean, isFollower: Boolean) {
        isPushNoticeOpen = isPre && isFollower
        updateFollow()
        if (personalApi?.isStreamer() == false && isFollow && isAnchor) {
            PersonalDataReport.followNotificationEntranceShowReport(
                personalUserInfoData?.udbUserId ?: 0L, isPre, isFollower)
        }
    }
}
