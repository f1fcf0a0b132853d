/*
 * Drives a profile-page toolbar that fades from a transparent look over an expanded app bar to an
 * opaque one when the bar collapses. The host attaches appBarStateChangeListener to its
 * AppBarLayout. State callbacks snap the views to fixed end values, and offset callbacks blend
 * colors and alphas between those ends. The views are inflated and bound in the constructor, so
 * the lateinit fields are ready before any callback. User data arrives through setToolbarInfo, and
 * taps on back and more are forwarded to onToolbarClickListener.
 */
package com.dallevex.nimo.mine.personal.view

import android.animation.ArgbEvaluator
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat

import com.google.android.material.appbar.AppBarLayout
import com.dallevex.nimo.common.config.imageurlreplace.ImageRequestUrlReplaceImpl
import com.dallevex.nimo.login.manager.UserMgr
import com.dallevex.nimo.mine.personal.R
import com.dallevex.nimo.mine.personal.bean.PersonalUserInfoBean
import com.dallevex.nimo.minebase.bean.GetUserInfoCardRsp

import huya.com.image.manager.ImageLoadManager

class PersonalToolbar : Toolbar, View.OnClickListener {
    lateinit var backBtn: ImageView
    lateinit var ivHead: ImageView
    lateinit var tvBarName: TextView
    private var moreLayout: ImageView? = null
    private var personalUserInfoData: PersonalUserInfoBean? = null
    var onToolbarClickListener: OnToolbarClickListener? = null
    /**
     * COLLAPSED and EXPANDED set fixed end values. Offsets reported in IDLE blend between those
     * same two ends.
     */
    val appBarStateChangeListener : AppBarStateChangeListener = object:AppBarStateChangeListener(){
        override fun onStateChanged(appBarLayout: AppBarLayout?, state: State) {
            if (state === State.COLLAPSED) {
                //折叠状态
                ivHead.alpha = 1.0f
                tvBarName.alpha = 1.0f
                moreLayout?.alpha = 1.0f
                setBackgroundColor(ContextCompat.getColor(context, R.color.common_bg))
                backBtn.setColorFilter(ContextCompat.getColor(context, R.color.color_personal_back_button_collapsed))
                moreLayout?.setColorFilter(ContextCompat.getColor(context, R.color.color_personal_back_button_collapsed) )
            } else if (state === State.EXPANDED) {
                //展开状态
                ivHead.alpha = 0.0f
                tvBarName.alpha = 0.0f
                moreLayout?.alpha = 1.0f
                setBackgroundColor(ContextCompat.getColor(context, android.R.color.transparent))
                backBtn.setColorFilter(ContextCompat.getColor(context, R.color.color_personal_back_button_expanded))
                moreLayout?.setColorFilter(ContextCompat.getColor(context, R.color.color_personal_back_button_expanded) )
            }
        }

        override fun onOffsetChanged(state: State, offset: Float) {
            if (state === State.IDLE) {
                //拖动状态
                ivHead.setAlpha(offset)
                tvBarName.setAlpha(offset)
                backBtn.setColorFilter(ArgbEvaluator().evaluate(offset,ContextCompat.getColor(context, R.color.color_personal_back_button_expanded),
                     ContextCompat.getColor(context, R.color.color_personal_back_button_collapsed)) as Int)
                moreLayout?.setColorFilter(ArgbEvaluator().evaluate(offset,ContextCompat.getColor(context, R.color.color_personal_back_button_expanded),
                        ContextCompat.getColor(context, R.color.color_personal_back_button_collapsed)) as Int)
                setBackgroundColor(ArgbEvaluator().evaluate(offset, ContextCompat.getColor(context,android.R.color.transparent),
                        ContextCompat.getColor(context, R.color.common_bg)) as Int)
                // The more icon dims toward the midpoint and brightens again after it, so it is
                // fully visible at both ends: offset 0.3 gives 0.7, offset 0.5 gives 0.5, and
                // offset 0.8 gives 0.8.
                if (offset < 0.5){
                    moreLayout?.alpha = (1 - offset)
                }else{
                    moreLayout?.alpha = (offset)
                }

            }
        }


    }

    constructor(context: Context?) : this(context, null)
    /**
     * Passes -1 as the default style attribute.
     */
    constructor(context: Context?, attrs: AttributeSet?) : this(context, attrs, -1)
    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(context!!, attrs, defStyleAttr) {
        // Binding here ensures the lateinit views exist before any click or app bar callback reads
        // them; reading them earlier would throw.
        initView()
    }

    private fun initView() {
        View.inflate(context, R.layout.personal_toolbar, this)
        backBtn = findViewById(R.id.back_btn)
        ivHead = findViewById(R.id.iv_bar_head)
        tvBarName = findViewById(R.id.tv_bar_name)
        // This lookup is nullable, so every use of moreLayout goes through a safe call.
        moreLayout = findViewById(R.id.more_layout)

        backBtn.setOnClickListener(this)
        moreLayout?.setOnClickListener(this)
    }

    /**
     * The stored bean is read only by isUserSelf.
     */
    fun initData(personalUserInfoData: PersonalUserInfoBean?) {
        this.personalUserInfoData = personalUserInfoData
    }

     fun setToolbarInfo(userInfoCard: GetUserInfoCardRsp?) {
        // A null card leaves the toolbar unchanged.
        userInfoCard?:return
        // Exceptions inside the block are swallowed by runCatching, so any views already updated
        // keep their new values.
        kotlin.runCatching {
            userInfoCard.tClickedInfo?.run {
                // An empty avatar URL keeps the current image, but the nickname is still applied.
                if(!sAvatarUrl.isNullOrEmpty()) {
                    setViewAvatar(sAvatarUrl, sDynamicAvatarBoxUrl)
                }
                setViewNickName(sNickName)
            }
        }
    }

    fun setViewAvatar(avatarUrl: String, avatarBoxUrl: String) {
        // An empty URL leaves the current image in place. Otherwise the load passes through the
        // URL replacer, is cropped to a circle, and shows the same placeholder while loading and
        // on failure.
        if (avatarUrl.isNotEmpty()) {
            ImageLoadManager.getInstance()
                    .with(ivHead.context)
                    .imageRequestUrlReplace(ImageRequestUrlReplaceImpl.getInstance())
                    .url(avatarUrl)
                    .asCircle()
                    .placeHolder(R.drawable.place_holder_avatar_circle_new)
                    .error(R.drawable.place_holder_avatar_circle_new)
                    .into(ivHead)
        }
    }

    fun setViewNickName(nickName: String) {
        tvBarName.text = nickName
    }

    /**
     * Unmatched ids are ignored, and with no listener set, clicks do nothing.
     */
    override fun onClick(view: View) {
        when (view.id) {
            R.id.back_btn -> onToolbarClickListener?.onBackClick(view)
            R.id.more_layout -> onToolbarClickListener?.toMore(view)
        }
    }

    /**
     * This is false when initData was never called or was given null. It is true only when
     * udbUserId equals the logged-in user's id.
     */
    private val isUserSelf: Boolean
        get() = (personalUserInfoData != null
                && personalUserInfoData!!.udbUserId == UserMgr.getInstance().userUdbId)

    interface OnToolbarClickListener {
        fun onBackClick(view: View?)

        fun toLivingRoom(view: View?)

        fun toMore(view: View?)
    }
}
