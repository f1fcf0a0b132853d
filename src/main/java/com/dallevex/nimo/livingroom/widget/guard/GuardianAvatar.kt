/*
 * A FrameLayout showing a guardian's avatar inside a decorative frame, with an optional money
 * label. Construction inflates the binding; attaching to a window loads the frame image; every
 * size change pads the avatar so the picture takes about two thirds of the width. Callers then use
 * updateGuardianAvatar to load a circular remote image or a placeholder, and to show or hide the
 * money text.
 */
package com.dallevex.nimo.livingroom.widget.guard

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.dallevex.nimo.commons.utils.setGone
import com.dallevex.nimo.commons.utils.setNewPadding
import com.dallevex.nimo.commons.utils.setVisible
import com.dallevex.nimo.component.buss_views.R
import com.dallevex.nimo.component.buss_views.databinding.NimoShowGuardianAvatarBinding
import com.dallevex.nimo.utils.ResourceUtils
import huya.com.image.manager.ImageLoadManager

/**
 * @FileName: GuardianAvatar.kt
 * @Description: 守护头像
 *
 */
class GuardianAvatar @JvmOverloads constructor(context:Context, attrs:AttributeSet? = null): FrameLayout(context,attrs){

    /**
     * Inflating with this as the parent attaches the layout's views at once, so the binding's
     * views can be used from construction on.
     */
    var binding: NimoShowGuardianAvatarBinding =
        NimoShowGuardianAvatarBinding.inflate(LayoutInflater.from(context), this)

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        //加载头像外框
        ImageLoadManager.getInstance()
            .with(context)
            .res(R.drawable.icon_guard_avatar_box)
            .into(binding.ivAvatarBox)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // Posted so the padding is applied after the current layout pass rather than inside it.
        post {
            //头像占比尺寸 约为 66.6%
            val padding = if (w>0) (w / 6.0).toInt() else ResourceUtils.getDimenInt(context, R.dimen.dp7)
            binding.ivAvatar.setNewPadding(padding,padding,padding,padding)
        }
    }

    /**
     * 设置头像数据
     * @param url String
     */
    fun updateGuardianAvatar(url: String?){
        // Defaults mean the built-in circle placeholder and a hidden money label.
        updateGuardianAvatar(url, 0,0)
    }

    /**
     * 设置头像数据
     * @param url String
     * @param placeholderRes Int
     * @param money Int
     */
    fun updateGuardianAvatar(url: String?,placeholderRes: Int = 0, money: Int = 0){
        // A null or empty url shows a placeholder; a placeholderRes of zero or less selects the
        // default circle drawable, and money is hidden whatever its value.
        if (TextUtils.isEmpty(url)) {
            if (placeholderRes <=0){
                binding.ivAvatar.setImageResource(R.drawable.place_holder_avatar_circle)
            }else{
                binding.ivAvatar.setImageResource(placeholderRes)
            }
            binding.tvGuardianMoney.setGone()
        } else {
            ImageLoadManager.getInstance()
                .with(context)
                .url(url)
                .asCircle()
                .into(binding.ivAvatar)

            // Money is shown only with a non-empty url and only when positive; for example, 0 or
            // -5 hides the label.
            if (money > 0){
                binding.tvGuardianMoney.setVisible()
                binding.tvGuardianMoney.text = money.toString()
            }else{
                binding.tvGuardianMoney.setGone()
            }
        }
    }
}
