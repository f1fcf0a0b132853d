/*
 * Backs a ViewPager of caption tabs: a style page first, then the bubble, fancy-text and animation
 * pages, titled from string resources. instantiateItem builds each page from its position and
 * title, copies the current listeners into it, and records it by position. dispatchCaptionConfig,
 * updateAnimCaption and resetAnimLayouts then reach the recorded pages through that record.
 * Because listeners are copied when a page is created, setCaptionListener and
 * setCaptionAnimListener must be called before the pager instantiates its pages.
 */
package com.duowan.live.anchor.uploadvideo.sdk.view.caption

import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import com.duowan.HUYA.PresenterVideoMaterialType as EPresenterVideoMaterial
import com.duowan.auk.ArkValue
import com.duowan.live.anchor.uploadvideo.sdk.data.CaptionInfo
import com.duowan.live.anchor.uploadvideo.sdk.data.MaterialInfo
import com.dallevex.live.utils.collections.ListEx
import com.dallevex.live.utils.collections.MapEx
import com.dallevex.live.videoedit.core.R
import com.dallevex.svkit.edit.SvTimelineEnhanceCaption

class VideoCaptionPageAdapter : PagerAdapter() {
    private var captionAnimListener: CaptionAnimListener? = null
    private var captionListener: CaptionListener? = null
    /**
     * List order fixes page positions, and getCount is its size, four. Position 0 always gets the
     * style view, whatever its title says.
     */
    private var tabNames = listOf(
        ArkValue.gContext.getString(R.string.ve_style),
        boxFontName,
        fancyFontName,
        animFontName
    )

    /**
     * Keyed by page position, so a page built again at the same position replaces the earlier
     * entry.
     */
    private val layoutsByPosition: MutableMap<Int, ICaptionListener> = HashMap()

    fun setCaptionListener(listener: CaptionListener?) {
        this.captionListener = listener
    }

    override fun getCount(): Int {
        return tabNames.size
    }

    /**
     * instantiateItem returns the page view itself, so identity comparison is enough here.
     */
    override fun isViewFromObject(view: View, obj: Any): Boolean {
        return view === obj
    }

    fun getTabName(position: Int): String? {
        return ListEx.get(tabNames, position, null)
    }

    override fun getPageTitle(position: Int): CharSequence? {
        return ListEx.get(tabNames, position, null)
    }

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        container.removeView(obj as View)
    }

    override fun instantiateItem(container: ViewGroup, position: Int): View {
        return when (position) {
            // The listener is copied at creation, so a later setCaptionListener call does not
            // reach this page.
            0 -> {
                VideoFontStyleNormalView(container.context).apply {
                    mCaptionListener = captionListener
                }
            }

            else -> {
                val name = ListEx.get(tabNames, position, null)
                // Every page after the first is chosen by its title string, not by its position.
                when (name) {
                    boxFontName -> {
                        VideoCaptionLayout(container.context).apply {
                            // The type must be set before setupAdapter, because
                            // VideoCaptionLayout.setupAdapter only starts loading when it is
                            // non-null.
                            this.mEPresenterVideoMaterial = EPresenterVideoMaterial.textBubble
                            //设置tab名用于上报
                            this.setData(null, boxFontName, boxFontName)
                            setupAdapter()
                            mCaptionListener = this@VideoCaptionPageAdapter.captionListener
                        }
                    }
                    fancyFontName -> {
                        VideoCaptionLayout(container.context).apply {
                            this.mEPresenterVideoMaterial = EPresenterVideoMaterial.textColor
                            //设置tab名用于上报
                            this.setData(null, fancyFontName, fancyFontName)
                            setupAdapter()
                            mCaptionListener = this@VideoCaptionPageAdapter.captionListener
                        }
                    }
                    animFontName -> {
                        // The animation page gets its material type before loadData and receives
                        // the animation listener, not the font listener.
                        VideoCaptionAnimLayout(container.context).apply {
                            sourceInfo = EPresenterVideoMaterial.textAnimation
                            this.loadData()
                            setCaptionAnimListener(captionAnimListener)
                        }
                    }
                    else -> {
                        // No material type is set here, so VideoCaptionLayout.setupAdapter starts
                        // no material load for this page.
                        VideoCaptionLayout(container.context).apply {
                            setupAdapter()
                            mCaptionListener = this@VideoCaptionPageAdapter.captionListener
                        }
                    }
                }
            }
        }.apply {
            container.addView(this)
            // Every built page is stored as an ICaptionListener so the dispatch methods can reach
            // it later.
            MapEx.put(layoutsByPosition, position, this)
        }
    }

    fun dispatchCaptionConfig(
        captionType: Int,
        fontSize: Int,
        fontStyle: Int,
        fontPath: String?,
        fontName: String?,
        textColor: String?,
        strokeColor: String?,
        materialInfo: MaterialInfo?,
        fancyFontConfigPath: String?,
        boxFontConfigPath: String?
    ) {
        // Sends the same values to every recorded page. Each page decides what to use;
        // VideoCaptionLayout, for example, keeps only the two config paths.
        layoutsByPosition.forEach { (_, subject) ->
            subject.onCaptionUpdate(
                captionType,
                fontSize,
                fontStyle,
                fontPath,
                fontName,
                textColor,
                strokeColor,
                materialInfo,
                fancyFontConfigPath,
                boxFontConfigPath
            )
        }
    }

    fun setCaptionAnimListener(captionAnimListener: CaptionAnimListener?) {
        this.captionAnimListener = captionAnimListener
    }

    fun updateAnimCaption(svCaption: SvTimelineEnhanceCaption?, captionInfo: CaptionInfo?) {
        // Only animation pages are updated; the other recorded pages are skipped.
        layoutsByPosition.entries.forEach {
            if (it.value is VideoCaptionAnimLayout) {
                (it.value as VideoCaptionAnimLayout).applyCaption(svCaption, captionInfo)
            }
        }
    }

    fun resetAnimLayouts() {
        layoutsByPosition.entries.forEach {
            if (it.value is VideoCaptionAnimLayout) {
                (it.value as VideoCaptionAnimLayout).refreshCurrentAnim()
            }
        }
    }

    interface CaptionListener {
        /**
         * materialInfo defaults to null, so callers such as changeCaptionFont can pass just a type
         * and a path.
         */
        fun onFontSelected(type: Int, path: String?, materialInfo: MaterialInfo? = null)
        fun onFontStyleChanged(type: Int, path: String?, index: Int)
    }

    interface CaptionAnimListener {
        fun onAnimSelected(type: Int, path: String)
    }

    companion object {
        /**
         * These names are read once from the global context when the companion is first used. Both
         * tabNames and instantiateItem compare against these same strings.
         */
        private val fancyFontName = ArkValue.gContext.getString(R.string.ve_font_fancy)
        private val boxFontName = ArkValue.gContext.getString(R.string.ve_font_box)
        private val animFontName = ArkValue.gContext.getString(R.string.ve_font_anim)

        fun getAnimFontName() = animFontName
        fun getBoxFontName() = boxFontName
        fun getFancyFontName() = fancyFontName
    }
}
