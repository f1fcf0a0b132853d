/*
 * An overlay for album images that shows an icon and an optional caption for the no-data,
 * load-failed, error and default states. The layout is inflated into this view once, in init. Each
 * show method then swaps the icon and either shows the caption with its own text or hides it.
 */
package com.dallevex.nimo.mine.personal.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.dallevex.nimo.mine.personal.R
import com.dallevex.nimo.utils.ResourceUtils

/**
 * 个人相册 提示语 view
 */
class PersonalAlbumTipsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    /**
     * View.inflate with a non-null root attaches the layout and returns that root, so view refers
     * to this layout itself.
     */
    private var view: View? = null
    private var img: ImageView? = null
    private var tipText: TextView? = null

    init {
        initView()
    }

    private fun initView() {
        view = inflate(context, R.layout.personal_album_failed_img_layout, this)
        img = view?.findViewById(R.id.tip_image)
        tipText = view?.findViewById(R.id.tip_text)
    }

    /**
     * 显示无数据状态
     */
    fun showAddView(showText: Boolean?) {
        img?.setImageDrawable(ResourceUtils.getDrawable(context, R.drawable.album_no_data))
        // A null argument is treated as true, so the caption is shown unless false is passed
        // explicitly.
        if (showText ?: true) {
            tipText?.visibility = View.VISIBLE
            // In this state the caption is visible but holds an empty string.
            tipText?.setText("")
        } else {
            tipText?.visibility = View.GONE
        }
    }

    /**
     * 显示加载失败状态
     */
    fun showFailedView(showText: Boolean?) {
        img?.setImageDrawable(ResourceUtils.getDrawable(context, R.drawable.album_failed_load))
        if (showText ?: true) {
            tipText?.visibility = View.VISIBLE
            tipText?.text = ResourceUtils.getString(context, R.string.user_profile_ablum_imagedisappear)
        } else {
            tipText?.visibility = View.GONE
        }
    }

    /**
     * 显示错误状态
     */
    fun showErrorView(showText: Boolean?) {
        // Only the error state sets this background, and the other show methods do not reset it,
        // so the translucent black stays after a later state change.
        view?.background = ResourceUtils.getDrawable(context, R.color.black_transparency_65_percent)
        img?.setImageDrawable(ResourceUtils.getDrawable(context, R.drawable.album_error))
        if (showText ?: true) {
            tipText?.visibility = View.VISIBLE
            tipText?.text = ResourceUtils.getString(context, R.string.user_profile_ablum_imagedisabled)
        } else {
            tipText?.visibility = View.GONE
        }
    }

    /**
     * 显示默认加载的状态
     */
    fun showDefaultView(showText: Boolean?) {
        img?.setImageDrawable(ResourceUtils.getDrawable(context, R.drawable.album_default_icon))
        if (showText ?: true) {
            tipText?.visibility = View.VISIBLE
            // As in the no-data state, the caption is kept visible but empty.
            tipText?.setText("")
        } else {
            tipText?.visibility = View.GONE
        }
    }
}
