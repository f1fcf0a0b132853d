/*
 * A crop screen built on uCrop's UCropActivity that swaps in its own title, content overlay and
 * bottom views. onCreate colors the status bar black, and the base class calls the three
 * set*Layout hooks, each of which first runs the base version and then changes the views it passes
 * in. Clicking the back image finishes the activity, and clicking the submit image starts the base
 * crop-and-save.
 */
package com.dallevex.nimo.mine.ui.personal.activity

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.dallevex.nimo.commons.utils.StatusBarUtil
import com.dallevex.nimo.personal_impl.R
import com.dallevex.nimo.utils.DensityUtil
import com.yalantis.ucrop.UCropActivity

class PersonalClipActivity : UCropActivity() {

    /**
     * Any exception from the color lookup or StatusBarUtil is printed and swallowed, so a failure
     * leaves the status bar unchanged without stopping onCreate.
     */
    private fun setTransparentStatusBar() {
        try {
            StatusBarUtil.setColor(this, this.resources.getColor(R.color.black), 0)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTransparentStatusBar()
    }

    override fun setContentLayout(rootView: ViewGroup?, viewGroup: ViewGroup?) {
        super.setContentLayout(rootView, viewGroup)

        // Hides the first child rather than removing it, then lays the inflated view over the
        // whole group; runCatching silently drops any failure, leaving the base layout as it was.
        if (viewGroup != null) {
            runCatching {
                val child = viewGroup.getChildAt(0)
                child?.visibility = View.GONE

                // Inflated with a null parent, so the XML root's layout params are lost; the
                // explicit MATCH_PARENT params on the next call make up for that.
                val loadingView = LayoutInflater.from(this).inflate(R.layout.personal_crop_content_loading_view, null)
                viewGroup.addView(loadingView, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
            }
        }
    }

    override fun isUserDefaultOptionsMenu(): Boolean {
        return false
    }


    override fun setTitleLayout(rootView: ViewGroup?, viewGroup: ViewGroup?) {
        super.setTitleLayout(rootView, viewGroup)
        if (rootView != null && viewGroup != null) {
            // The click listener is set before the view is attached, so it is already in place
            // once addView succeeds.
            val backView = LayoutInflater.from(this).inflate(R.layout.personal_crop_title_view, null)
            val backImg: ImageView? = backView?.findViewById(R.id.back)
            backImg?.setOnClickListener {
                finish()
            }

            kotlin.runCatching {
                rootView.layoutParams.height = DensityUtil.dip2px(this, 50F)
                // Assigning the params back calls setLayoutParams, which requests a new layout so
                // the changed height takes effect; mutating the height alone would not.
                rootView.layoutParams = rootView.layoutParams

                // Added without layout params, so the parent generates default ones; if any step
                // in this block throws, the title view is never added.
                rootView.addView(backView)
            }
        }

    }

    override fun setBottomLayout(rootView: ViewGroup?, viewGroup: ViewGroup?) {
        super.setBottomLayout(rootView, viewGroup)

        if (rootView != null && viewGroup != null) {
            val submitView = LayoutInflater.from(this).inflate(R.layout.personal_crop_bottom_view, null)
            val saveImg: ImageView? = submitView?.findViewById(R.id.submit_img)
            saveImg?.apply {
                runCatching {
                    this.setOnClickListener {
                        cropAndSaveImage()
                    }
                }
            }
            // Added even when the submit image is missing, in which case the bottom view shows but
            // nothing starts the crop.
            rootView.addView(submitView)
        }
    }

    override fun isUserDefaultBottomView(): Boolean {
        return false
    }

    override fun isUserDefaultStatusBar(): Boolean {
        return false
    }

}
