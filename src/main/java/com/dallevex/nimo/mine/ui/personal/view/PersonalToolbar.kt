/*
 * Collapsing toolbar for the personal page that fades an avatar, a nickname, a background and icon
 * tints as the app bar moves. It inflates its own layout in init, so every view field is bound
 * before the listener or setters run. The host registers appBarStateChangeListener on an
 * AppBarLayout. Offsets then blend colors and alphas, and settled states snap them to fixed values
 * and post the state on the event bus. setToolbarInfo fills the avatar and nickname from a
 * user-card response, and clicks are forwarded to onToolbarClickListener.
 */
package com.dallevex.nimo.mine.ui.personal.view

import android.animation.ArgbEvaluator
import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import com.google.android.material.appbar.AppBarLayout
import com.dallevex.nimo.EventBusManager
import com.dallevex.nimo.common.config.imageurlreplace.ImageRequestUrlReplaceImpl
import com.dallevex.nimo.homepage.data.PersonalUserInfoBean
import com.dallevex.nimo.impl.FeatureManager
import com.dallevex.nimo.mine.ui.personal.event.PersonalAppBarStateChangedEvent
import com.dallevex.nimo.mine.ui.widget.AppBarStateChangeListener
import com.dallevex.nimo.personal_impl.R
import com.dallevex.nimo.view.IPersonal
import com.calnorel.wup.userinfocard.GetUserInfoCardRsp
import huya.com.image.manager.ImageLoadManager

/**
 * Class: [PersonalToolbar]
 *
 * @description Personal Page Collapsing Toolbar
 */
@SuppressLint(value = ["NonConstantResourceId"])
class PersonalToolbar @JvmOverloads constructor(context: Context?, attrs: AttributeSet? = null, defStyleAttr: Int = -1) : Toolbar(context!!, attrs, defStyleAttr), View.OnClickListener {
    var onToolbarClickListener: OnToolbarClickListener? = null
    lateinit var backBtn: ImageView
    /**
     * This stays nullable and every use is a safe call, so a layout without more_layout only skips
     * the more button's tint, alpha and clicks.
     */
    internal var moreLayout: ImageView? = null
    lateinit var ivHead: ImageView
    lateinit var tvBarName: TextView
    private var personalUserInfoData: PersonalUserInfoBean? = null
    /**
     * This may be null, and the audio-room check below treats a null value as not being in an
     * audio room.
     */
    private val personalApi = FeatureManager.getFeature(IPersonal::class.java)

    /**
     * Hand this to an AppBarLayout. It writes to the lateinit views, so it needs init to have run
     * first, which construction ensures.
     */
    val appBarStateChangeListener: AppBarStateChangeListener = object : AppBarStateChangeListener() {
        // Only IDLE offsets are blended. ArgbEvaluator goes linearly from the expanded colors and
        // a transparent background at f = 0 to the collapsed colors and common_bg at f = 1,
        // matching what onStateChanged sets for EXPANDED and COLLAPSED.
        override fun onOffsetChanged(state: State, f: Float) {
            if (state == State.IDLE) {
                ivHead.alpha = f
                tvBarName.alpha = f

                backBtn.setColorFilter(ArgbEvaluator().evaluate(f, ContextCompat.getColor(this@PersonalToolbar.context, R.color.color_personal_back_button_expanded), ContextCompat.getColor(this@PersonalToolbar.context, R.color.color_personal_back_button_collapsed)) as Int)
                moreLayout?.setColorFilter(ArgbEvaluator().evaluate(f, ContextCompat.getColor(this@PersonalToolbar.context, R.color.color_personal_back_button_expanded), ContextCompat.getColor(this@PersonalToolbar.context, R.color.color_personal_back_button_collapsed)) as Int)

                setBackgroundColor(ArgbEvaluator().evaluate(f, ContextCompat.getColor(this@PersonalToolbar.context, android.R.color.transparent), ContextCompat.getColor(this@PersonalToolbar.context, R.color.common_bg)) as Int);

                // The more icon dips to half opacity mid-way and is fully opaque at both ends: f =
                // 0.2 gives 0.8, f = 0.5 gives 0.5 and f = 0.7 gives 0.7.
                if (f < 0.5f) {
                    var alpha = 1f - f
                    moreLayout?.alpha = alpha
                } else {
                    moreLayout?.alpha = f
                }
            }
        }

        // Settled states snap every value, so no partial blend is left from the last offset.
        // COLLAPSED shows the head and name on common_bg, and EXPANDED hides them on a transparent
        // background.
        override fun onStateChanged(layout: AppBarLayout?, state: State) {
            if (state == State.COLLAPSED) {
                ivHead.alpha = 1f
                tvBarName.alpha = 1f

                moreLayout?.alpha = 1f

                setBackgroundColor(ContextCompat.getColor(this@PersonalToolbar.context, R.color.common_bg))
                backBtn.setColorFilter(ContextCompat.getColor(this@PersonalToolbar.context, R.color.color_personal_back_button_collapsed))
                moreLayout?.setColorFilter(ContextCompat.getColor(this@PersonalToolbar.context, R.color.color_personal_back_button_collapsed))
            } else if (state == State.EXPANDED) {
                ivHead.alpha = 0f
                tvBarName.alpha = 0f

                moreLayout?.alpha = 1f

                setBackgroundColor(ContextCompat.getColor(this@PersonalToolbar.context, android.R.color.transparent))
                backBtn.setColorFilter(ContextCompat.getColor(this@PersonalToolbar.context, R.color.color_personal_back_button_expanded))
                moreLayout?.setColorFilter(ContextCompat.getColor(this@PersonalToolbar.context, R.color.color_personal_back_button_expanded))
            }
            // This is posted for every state, IDLE included, so subscribers see each transition
            // and not only the two end states.
            EventBusManager.post(PersonalAppBarStateChangedEvent(state))
        }
    };

    init {
        initView()
    }

    private fun findView() {
        backBtn = findViewById(R.id.back_btn)
        ivHead = findViewById(R.id.iv_bar_head)
        tvBarName = findViewById(R.id.tv_bar_name)
        moreLayout = findViewById(R.id.more_layout)
    }

    private fun initView() {
        // Passing this as the root attaches the inflated children to the toolbar, so findView must
        // come after it to find them.
        inflate(context, R.layout.personal_toolbar, this)
        findView()
        backBtn!!.setOnClickListener(this)
        moreLayout?.setOnClickListener(this)
    }

    fun initData(personalUserInfoData: PersonalUserInfoBean?) {
        this.personalUserInfoData = personalUserInfoData
    }

    /**
     * The click goes out by view id, and with no listener set a click does nothing.
     */
    override fun onClick(v: View) {
        val id = v.id
        if (id == R.id.back_btn) {
            onToolbarClickListener?.onBackClick(v)
        } else if (id == R.id.more_layout) {
            onToolbarClickListener?.toMore(v)
        }
    }

    interface OnToolbarClickListener {
        fun onBackClick(view: View?)
        fun toLivingRoom(view: View?)
        fun toMore(view: View?)
    }

    /**
     * A null response does nothing. runCatching drops any exception raised while reading the
     * response or loading the image, and keeps the views as they were.
     */
    fun setToolbarInfo(rsp: GetUserInfoCardRsp?) {
        rsp?.apply {
            runCatching {
                this.tClickedInfo?.let {  // 用户的被访者信息
                    // The avatar is only replaced when sAvatarUrl is non-empty. The nickname below
                    // is still set whenever tClickedInfo is present.
                    if (!it.sAvatarUrl.isNullOrEmpty()) {
                        var sDynamicAvatarBoxUrl = it.sDynamicAvatarBoxUrl
                        // When tAvatarBox is present, its dynamic box URL takes precedence over
                        // the one on the clicked info itself.
                        if (null != it.tAvatarBox) {
                            sDynamicAvatarBoxUrl = it.tAvatarBox.sDynamicAvatarBoxUrl
                            // Scene 1 avatar boxes are only shown inside an audio room
                            if (it.tAvatarBox.iScene == 1 && personalApi?.getIsInAudioRoom() != true) {
                                sDynamicAvatarBoxUrl = ""
                            }
                        }
                        it.sAvatarUrl?.let { avatarUrl ->
                            setViewAvatar(avatarUrl, sDynamicAvatarBoxUrl)
                        }
                    }
                    setViewNickName(it.sNickName)
                }
            }
        }
    }

    fun setViewAvatar(avatarUrl: String?, avatarBoxUrl: String) {
        if (!avatarUrl.isNullOrEmpty()) {
            // The image is loaded through the URL-replace hook and drawn as a circle into ivHead,
            // with the circular placeholder shown while loading and on error. A null or empty URL
            // leaves the current image in place.
            val with = ImageLoadManager.getInstance().with(ivHead.context)
            with.imageRequestUrlReplace(ImageRequestUrlReplaceImpl.getInstance())
                    .url(avatarUrl)
                    .asCircle()
                    .placeHolder(R.drawable.place_holder_avatar_circle_new)
                    .error(R.drawable.place_holder_avatar_circle_new)
                    .into(ivHead)
        }
    }


    fun setViewNickName(nickName: String?) {
        // A null nickname clears the text rather than keeping the previous name.
        tvBarName.text = if (nickName == null) "" else nickName
    }
}
