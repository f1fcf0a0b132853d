/*
 * Shows a guardian's avatar inside a decorative frame, with an optional guardian count. The
 * constructor inflates the layout and binds the views, size changes recompute the avatar's inner
 * padding, attaching loads the frame image, and updateGuardianAvatar switches between a remote
 * circular picture and a local placeholder.
 */
package com.dallevex.nimogameassist.widget.guard

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.dallevex.nimo.utils.ResourceUtils
import com.dallevex.nimogameassist.R
import huya.com.image.manager.ImageLoadManager

/**
 * @description: 守护头像
 */

class GuardianAvatar : FrameLayout {
    val ivAvatar: ImageView
    /**
     * Nullable because findViewById may not find the frame view in the inflated layout, so every
     * use must null-check it.
     */
    val ivAvatarBox: ImageView?
    val tvGuardianMoney: TextView

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        LayoutInflater.from(context).inflate(R.layout.br_nimo_show_guardian_avatar, this, true)
        ivAvatar = findViewById(com.dallevex.nimo.base.R.id.iv_avatar)
        ivAvatarBox = findViewById(R.id.iv_avatar_box)
        tvGuardianMoney = findViewById(R.id.tv_guardian_money)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // Posted so the padding is not changed during the size change itself. Padding is one sixth
        // of the width, so 120 px gives 20 px on each side, and it falls back to the br_dp7
        // dimension when the width is zero.
        post {
            val padding = if (w > 0) {
                (w / 6.0).toInt()
            } else {
                ResourceUtils.getDimenInt(context, R.dimen.br_dp7)
            }
            ivAvatar.setPadding(padding, padding, padding, padding)
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Runs on every attach and reloads the frame drawable through ImageLoadManager.
        ivAvatarBox?.post {
            ImageLoadManager.getInstance().with(context)
                .res(R.drawable.br_icon_guard_avatar_box)
                .into(ivAvatarBox)
        }
    }

    fun updateGuardianAvatar(avatarUrl: String?) {
        updateGuardianAvatar(avatarUrl, 0, 0)
    }

    /**
     * @param avatarUrl           头像地址
     * @param defaultDrawableRes  当地址为空时使用默认图，不传使用默认default前景
     * @param count   守护值
     */
    fun updateGuardianAvatar(avatarUrl: String?, defaultDrawableRes: Int = 0,count: Int = 0) {
        // The count is shown only with a non-empty URL and a positive count; in every other case
        // the label is hidden.
        if (TextUtils.isEmpty(avatarUrl)) {
            if (defaultDrawableRes <= 0) {
                ivAvatar.setImageResource(R.drawable.place_holder_avatar_circle)
            } else {
                ivAvatar.setImageResource(defaultDrawableRes)
            }
            tvGuardianMoney.visibility = GONE
        } else {
            ImageLoadManager.getInstance().with(context)
                .url(avatarUrl)
                .asCircle()
                .into(ivAvatar)
            if(count > 0){
                tvGuardianMoney.visibility = VISIBLE
                tvGuardianMoney.text = count.toString()
            } else {
                tvGuardianMoney.visibility = GONE
            }
        }
    }

}
