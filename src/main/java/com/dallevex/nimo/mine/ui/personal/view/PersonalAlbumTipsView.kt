/*
 * Overlay for album thumbnails that shows an icon and an optional tip for the empty, default,
 * failed and blocked states. Construction inflates a layout holding tip_image and tip_text into
 * this view. Each show method sets the background, the icon and the tip's visibility and text; a
 * null showTip counts as true. The first three restore the background the view was created with,
 * while showErrorView uses 65% translucent black.
 */
package com.dallevex.nimo.mine.ui.personal.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.dallevex.nimo.personal_impl.R
import com.dallevex.nimo.utils.ResourceUtils

class PersonalAlbumTipsView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
    : ConstraintLayout(context, attrs, defStyleAttr) {
    private var view:View? = null
    private var img:ImageView? = null
    private var tipText:TextView? = null
    /**
     * Read before the layout is inflated, so it is the background from attrs or style, which the
     * show methods restore after showErrorView changes it.
     */
    private val defaultBackground = background
    init {
        initView()
    }

    private fun initView() {
        // inflate with this as root attaches the layout and returns this view, so view is the
        // overlay itself.
        view = inflate(context, R.layout.personal_album_failed_img_layout, this) //加载布局
        img = view?.findViewById(R.id.tip_image)
        tipText = view?.findViewById(R.id.tip_text)
    }


    // 无图
    fun showAddView(showTip: Boolean?) {
        view?.setBackground(defaultBackground)
        img?.setImageDrawable(ResourceUtils.getDrawable(R.drawable.album_no_data))
        if (showTip ?: true) {
            tipText?.visibility = View.VISIBLE
            tipText?.setText(ResourceUtils.getString(R.string.user_profile_ablum_noimage))
        } else {
            tipText?.visibility = View.GONE
        }
    }

    // 默认图
    fun showDefaultView(showTip: Boolean?) {
        view?.setBackground(defaultBackground)
        img?.setImageDrawable(ResourceUtils.getDrawable(R.drawable.album_default_icon))
        if (showTip ?: true) {
            tipText?.visibility = View.VISIBLE
            // Keeps the tip visible but clears any text left by an earlier state.
            tipText?.setText("")
        } else {
            tipText?.visibility = View.GONE
        }
    }

    // 失败图
    fun showFailedView(showTip: Boolean?) {
        view?.setBackground(defaultBackground)
        img?.setImageDrawable(ResourceUtils.getDrawable(R.drawable.album_failed_load))
        if (showTip ?: true) {
            tipText?.visibility = View.VISIBLE
            tipText?.setText(ResourceUtils.getString(R.string.user_profile_ablum_imagedisappear))
        } else {
            tipText?.visibility = View.GONE
        }
    }

    //屏蔽图片
    fun showErrorView(showTip: Boolean?, reviewStatus:Int) {
        view?.setBackground(ResourceUtils.getDrawable(R.color.black_transparency_65_percent))
        img?.setImageDrawable(ResourceUtils.getDrawable(R.drawable.album_error))
        if (showTip ?: true) {
            tipText?.visibility = View.VISIBLE
            // A reviewStatus of 0 picks the under-review text; any other value picks the
            // image-disabled text.
            if (reviewStatus == 0) {
                tipText?.setText(ResourceUtils.getString(R.string.content_under_review_2))
            } else {
                tipText?.setText(ResourceUtils.getString(R.string.user_profile_ablum_imagedisabled))
            }
        } else {
            tipText?.visibility = View.GONE
        }
    }
}
