/*
 * Subclass of the uCrop crop screen that keeps its layout hooks but adds app views to them: a back
 * button in a 50dp title bar, a custom loading view, and a bottom view whose button crops and
 * saves. Each hook calls super before adding its views. The status bar is colored black on
 * creation. The isUserDefault overrides all return false.
 */
package com.dallevex.nimo.mine.personal.activity

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.dallevex.nimo.commons.utils.StatusBarUtil
import com.dallevex.nimo.mine.personal.R
import com.dallevex.nimo.utils.DensityUtil
import com.yalantis.ucrop.UCropActivity

class PersonalClipActivity : UCropActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTransparentStatusBar()
    }

    override fun setTitleLayout(titleContainer: ViewGroup?, titleParent: ViewGroup?) {
        super.setTitleLayout(titleContainer, titleParent)
        // Both containers must be non-null, though only titleContainer is changed.
        if (titleContainer != null && titleParent != null) {
            val inflate = LayoutInflater.from(this).inflate(R.layout.personal_crop_title_view, null)
            val ivBack = inflate?.findViewById<ImageView>(R.id.back)
            ivBack?.setOnClickListener {
                finish()
            }
            // Any failure, such as missing layout params, is swallowed, and the title view is then
            // not added.
            runCatching {
                val layoutParams = titleContainer.layoutParams
                layoutParams.height = DensityUtil.dip2px(this@PersonalClipActivity,50F)
                titleContainer.layoutParams = layoutParams
                titleContainer.addView(inflate)
            }
        }
    }

    override fun setContentLayout(contentLayout: ViewGroup?, contentLoadingLayout: ViewGroup?) {
        super.setContentLayout(contentLayout, contentLoadingLayout)
        if (contentLoadingLayout != null) {
            runCatching {
                // Hides the container's first existing child and lays the custom loading view over
                // the whole area.
                contentLoadingLayout.getChildAt(0)?.visibility = View.GONE
                contentLoadingLayout.addView(LayoutInflater.from(this@PersonalClipActivity).inflate(R.layout.personal_crop_content_loading_view, null),
                ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
            }
        }
    }

    override fun setBottomLayout(bottomContainer: ViewGroup?, bottomParent: ViewGroup?) {
        super.setBottomLayout(bottomContainer, bottomParent)

        if (bottomContainer != null && bottomParent != null) {
            val inflate1 = LayoutInflater.from(this).inflate(R.layout.personal_crop_bottom_view, null)
            val rotateImg = inflate1?.findViewById<ImageView>(R.id.submit_img)
            runCatching {
                rotateImg?.setOnClickListener {
                    cropAndSaveImage()
                }
            }
            // Added outside runCatching, so a failure here is not swallowed.
            bottomContainer.addView(inflate1)
        }
    }

    private fun setTransparentStatusBar() {
        // Errors while coloring are only printed, so creation continues with the default status
        // bar.
        try {
            //透明状态栏
            StatusBarUtil.setColor(this, resources.getColor(R.color.black), 0)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun isUserDefaultStatusBar(): Boolean {
        return false
    }

    override fun isUserDefaultBottomView(): Boolean {
        return false
    }

    override fun isUserDefaultOptionsMenu(): Boolean {
        return false
    }
}
