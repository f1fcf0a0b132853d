/*
 * Builds a caption style panel with three tabs (text, stroke and background) that share one
 * horizontal color list and one opacity slider, plus a horizontal font list. A tab click sets
 * selectedType, refills colorList from that tab's palette and restores the tab's saved index and
 * opacity. Color clicks and slider drags then build a color string and pass it to mCaptionListener
 * with type code 1, 2 or 3, while font clicks report type 4. Each tab keeps its own index, opacity
 * and color string in separate fields. onCaptionUpdate pushes outside style values back in, and
 * restoreSelection turns them into palette indices and a font selection.
 */
package com.duowan.live.anchor.uploadvideo.sdk.view.caption

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.SeekBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.duowan.auk.util.L
import com.duowan.live.anchor.uploadvideo.adapter.CaptionFontAdapter
import com.duowan.live.anchor.uploadvideo.base.SimpleRecyclerAdapter
import com.duowan.live.anchor.uploadvideo.sdk.data.CaptionColorConfig
import com.duowan.live.anchor.uploadvideo.sdk.data.CaptionInfo
import com.duowan.live.anchor.uploadvideo.sdk.data.MaterialInfo
import com.duowan.live.anchor.uploadvideo.sdk.data.TextValue
import com.duowan.live.anchor.uploadvideo.sdk.data.TimelineData
import com.duowan.live.anchor.videoedit.impl.R
import com.dallevex.live.utils.collections.ArrayEx
import com.dallevex.live.utils.collections.ListEx
import dimens.FileUtils2
import app.videodownload.CaptionFontHelper
import com.duowan.live.anchor.uploadvideo.sdk.utils.ColorUtil

/**
 * Also serves as the click listener for the three tab views and as an ICaptionListener, so whoever
 * holds it can push saved style values back in through onCaptionUpdate.
 */
class VideoFontStyleNormalView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : ConstraintLayout(context, attrs, defStyleAttr), View.OnClickListener, ICaptionListener {
    private var colorRecyclerView: RecyclerView? = null
    /**
     * Created once in initColorList and reused for all three tabs; only the contents of colorList
     * and the selected index change between tabs.
     */
    private var colorAdapter: VeColorAdapter? = null
    private var opacitySeekBar: SeekBar? = null
    private var opacityText: TextView? = null
    /**
     * Shared backing list for the color adapter, refilled in place by the three load methods, so
     * it always holds the palette of the tab that was loaded last.
     */
    private val colorList: ArrayList<TextValue> = ArrayList()
    private var textTab: TextView? = null
    private var strokeTab: TextView? = null
    private var backgroundTab: TextView? = null
    // 1: 文字颜色, 2: 描边颜色, 3: 背景颜色
    private var selectedType = 0
    /**
     * Palette positions remembered per tab, so switching tabs can restore the highlight;
     * restoreSelection may set them to -1 when a color is not found.
     */
    private var selectedTextIndex = 0
    private var selectedStrokeIndex = 0
    private var selectedBackgroundIndex = 0
    /**
     * Per-tab opacity in the slider's range, which starts at 100 for each tab.
     */
    private var textProgress = 100
    private var strokeProgress = 100
    private var backgroundProgress = 100
    /**
     * Value currently shown on the slider; the color apply methods read it as the alpha, so it
     * must be kept in step with the active tab by setOpacityProgress.
     */
    private var progress = 100
    private var fontRecyclerView: RecyclerView? = null
    private var fontPath: String? = null
    private var fontBean: MaterialInfo? = null
    /**
     * Last color strings built for each tab; the alpha methods reuse them when only the opacity
     * changes.
     */
    private var textColor: String? = null
    private var strokeColor: String? = null
    private var backgroundColor: String? = null
    private lateinit var mCaptionFontAdapter: CaptionFontAdapter
    var mCaptionListener: VideoCaptionPageAdapter.CaptionListener? = null

    private lateinit var  captionData: ArrayList<CaptionInfo>

    /**
     * Order matters: the layout must be inflated before initView can find its children, the views
     * must exist before the tab listeners are bound (the ?. calls would otherwise skip them), and
     * initAll must create mCaptionFontAdapter before any onCaptionUpdate call reaches
     * restoreSelection.
     */
    init {
        LayoutInflater.from(context).inflate(R.layout.view_video_font_nomarl_view, this, true)
        captionData = TimelineData.getInstance().captions
        initView()
        bindTabListeners()
        initAll()
    }

    /**
     * loadTextColors runs before initColorList, so the adapter starts on the text palette, which
     * matches selectedType 1.
     */
    private fun initAll() {
        loadTextColors()
        initCaptionFont()
        initColorList()
        initOpacitySeekBar()
        setOpacityProgress(100)
    }

    private fun bindTabListeners() {
        textTab?.setOnClickListener(this)
        strokeTab?.setOnClickListener(this)
        backgroundTab?.setOnClickListener(this)
    }

    /**
     * Copies each palette entry into a TextValue, using an empty string where ArrayEx.get returns
     * its default.
     */
    private fun loadTextColors() {
        ListEx.clear(colorList)
        for (i in CaptionColorConfig.CaptionColors.indices) {
            ListEx.add(colorList, TextValue(ArrayEx.get(CaptionColorConfig.CaptionColors, i, "")))
        }
    }

    /**
     * The stroke and background tabs both draw from CaptionColorsNone, so an index picked on one
     * tab points into the same palette on the other.
     */
    private fun loadStrokeColors() {
        ListEx.clear(colorList)
        for (i in CaptionColorConfig.CaptionColorsNone.indices) {
            ListEx.add(colorList, TextValue(ArrayEx.get(CaptionColorConfig.CaptionColorsNone, i, "")))
        }
    }

    private fun loadBackgroundColors() {
        ListEx.clear(colorList)
        for (i in CaptionColorConfig.CaptionColorsNone.indices) {
            ListEx.add(colorList, TextValue(ArrayEx.get(CaptionColorConfig.CaptionColorsNone, i, "")))
        }
    }

    private fun initColorList() {
        colorRecyclerView?.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        colorAdapter = VeColorAdapter().apply {
            setDatas(colorList)
        }
        colorRecyclerView?.adapter = colorAdapter
        // Ignores positions outside colorList and clicks on the color already selected, so a
        // repeated tap sends no second notification.
        colorAdapter?.setOnItemClickListener(object : SimpleRecyclerAdapter.OnItemClickListener {
            override fun onItemClick(view: View, position: Int) {
                if (position < 0 || position >= colorList.size) return
                if (colorAdapter != null && position == colorAdapter!!.selectedIndex) return
                // The same position means a different field depending on the tab, because
                // colorList was last refilled for selectedType.
                val colorStr: String? = colorList[position].text
                when (selectedType) {
                    1 -> {
                        selectedTextIndex = position
                        applyTextColor(colorStr)
                    }
                    2 -> {
                        selectedStrokeIndex = position
                        applyStrokeColor(colorStr)
                    }
                    3 -> {
                        selectedBackgroundIndex = position
                        applyBackgroundColorValue(colorStr)
                    }
                    else -> {
                    }
                }
                // The highlight moves only after the color has been applied and reported.
                colorAdapter?.setSelectedIndex(position)
            }
        })
    }

    /**
     * The alpha comes from progress, the shared slider value, which switching to the text tab sets
     * to textProgress; the reported progress is textProgress.
     */
    private fun applyTextColor(color: String?) {
        val hex = ColorUtil.replaceAlpha(ColorUtil.intToHexStr(progress), color)
        textColor = hex
        notifyColorChanged(1, hex, textProgress)
    }

    /**
     * When no text color has been chosen yet, the fixed default below is used as the base, so
     * dragging the slider first still yields a color.
     */
    private fun applyTextAlpha(alpha: Int) {
        if (textColor.isNullOrEmpty()) {
            textColor = "#ffffffff"
        }
        val hex = ColorUtil.replaceAlpha(ColorUtil.intToHexStr(alpha), textColor)
        notifyColorChanged(1, hex, alpha)
    }

    /**
     * An empty palette entry stores the fixed value below in strokeColor but reports an empty
     * string, so the listener can tell this entry apart from a real color while a later slider
     * drag still has a base to work from.
     */
    private fun applyStrokeColor(color: String?) {
        val hex: String
        if (TextUtils.isEmpty(color)) {
            strokeColor = "#00000000"
            hex = ""
        } else {
            hex = ColorUtil.replaceAlpha(ColorUtil.intToHexStr(progress), color)
            strokeColor = hex
        }
        notifyColorChanged(2, hex, strokeProgress)
    }

    /**
     * The new alpha is reported right away, but strokeColor itself is not updated, so a later
     * color pick starts again from progress.
     */
    private fun applyStrokeAlpha(alpha: Int) {
        if (strokeColor.isNullOrEmpty()) {
            strokeColor = "#00000000"
        }
        val hex = ColorUtil.replaceAlpha(ColorUtil.intToHexStr(alpha), strokeColor)
        notifyColorChanged(2, hex, alpha)
    }

    /**
     * Follows the same empty-entry rule as the stroke color: the stored value falls back to the
     * fixed string and the reported one is empty.
     */
    private fun applyBackgroundColorValue(color: String?) {
        val hex: String
        if (TextUtils.isEmpty(color)) {
            backgroundColor = "#00000000"
            hex = ""
        } else {
            hex = ColorUtil.replaceAlpha(ColorUtil.intToHexStr(progress), color)
            backgroundColor = hex
        }
        notifyColorChanged(3, hex, backgroundProgress)
    }

    /**
     * Same as the stroke alpha path, for the background color.
     */
    private fun applyBackgroundAlphaValue(alpha: Int) {
        if (backgroundColor.isNullOrEmpty()) {
            backgroundColor = "#00000000"
        }
        val hex = ColorUtil.replaceAlpha(ColorUtil.intToHexStr(alpha), backgroundColor)
        notifyColorChanged(3, hex, alpha)
    }

    private fun initOpacitySeekBar() {
        opacitySeekBar?.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            // setOpacityProgress assigns seekBar.progress in code, which fires this callback with
            // fromUser false; the early return stops that from looping or sending duplicate
            // notifications.
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                if (!fromUser) return
                when (selectedType) {
                    1 -> {
                        textProgress = progress
                        // Updates the shared progress and label before applying, so a later color
                        // pick on this tab uses the value just dragged to.
                        setOpacityProgress(progress)
                        applyTextAlpha(progress)
                    }
                    2 -> {
                        strokeProgress = progress
                        setOpacityProgress(progress)
                        applyStrokeAlpha(progress)
                    }
                    3 -> {
                        backgroundProgress = progress
                        setOpacityProgress(progress)
                        applyBackgroundAlphaValue(progress)
                    }
                    else -> {
                    }
                }
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {}
            override fun onStopTrackingTouch(seekBar: SeekBar) {}
        })
    }

    /**
     * Puts a fixed default entry first, followed by the fonts from VideoCaptionModule, and selects
     * the default only if none of those fonts reports isSelected. For example, with two configured
     * fonts where the second is selected, isDefault becomes false and the default entry stays
     * unselected.
     */
    private fun initCaptionFont() {
        L.debug(TAG, "initCaptionFont")
        mCaptionFontAdapter = CaptionFontAdapter()
        fontRecyclerView?.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        // 添加集合
        val fontList: MutableList<MaterialInfo> = ArrayList()
        // 注意，这里是个魔数，表示默认字体的id，请修改时注意
        val defaultFont = MaterialInfo("caption_font_default", "黑体", "")
        defaultFont.isEnabled = true
        ListEx.add(fontList, defaultFont)
        var isDefault = true

        // 有配置字体则展示
        val tmpFonts = VideoCaptionModule.getInstance().captions
        if (tmpFonts != null && tmpFonts.size > 0) {
            for (font in tmpFonts) {
                // Each configured font's name is replaced with the one returned by
                // CaptionFontHelper.getFontName before it is listed.
                font.setName(CaptionFontHelper.getFontName(font))
                isDefault = if (font.isSelected) false else isDefault
                ListEx.add(fontList, font)
            }
        }
        defaultFont.setSelected(isDefault)

        mCaptionFontAdapter.setDatas(fontList)
        fontRecyclerView?.adapter = mCaptionFontAdapter
        mCaptionFontAdapter.notifyDataSetChanged()
        mCaptionFontAdapter.setOnStickerClickListener(object : CaptionFontAdapter.OnClickStickerListener {
            override fun onStickerClick(bean: MaterialInfo, path: String?) {
                // Selection is matched by title, so every entry that shares the clicked title ends
                // up selected.
                for (font in fontList) {
                    font.setSelected(false)
                    if (bean.getTitle() == font.getTitle()) {
                        font.setSelected(true)
                    }
                }
                mCaptionFontAdapter.notifyDataSetChanged()
                fontPath = path
                fontBean = bean
                // The existence check only feeds the log line; the path is reported whether or not
                // the file exists.
                val existed: Boolean = FileUtils2.isFileExists(path)
                L.info(TAG, "font path :%s, existed : %b", path, existed)
                notifyFontChanged(4, path, bean)
            }
        })
    }

    /**
     * Single exit for color changes; does nothing while mCaptionListener is null.
     */
    private fun notifyColorChanged(type: Int, colorStr: String?, progress: Int) {
        L.debug(TAG, "changeCaptionColor type $type colorStr $colorStr progress $progress")
        mCaptionListener?.onFontStyleChanged(type, colorStr, progress)
    }

    private fun notifyFontChanged(type: Int, string: String?, materialInfo: MaterialInfo?) {
        L.debug(TAG, "changeCaptionFontBean type $type path $string")
        mCaptionListener?.onFontSelected(type, string, materialInfo)
    }

    /**
     * Public entry that keeps the field, the percent label and the slider in step; for example, 40
     * sets progress to 40, shows "40%" and moves the thumb without notifying anyone.
     */
    fun setOpacityProgress(progress: Int) {
        this.progress = progress
        opacityText?.text = "$progress%"
        opacitySeekBar?.progress = progress
    }

    /**
     * Only stores the incoming values and refreshes the highlights; no listener call is made, so
     * restoring state does not echo back as a change.
     */
    override fun onCaptionUpdate(
        textProgress: Int,
        strokeProgress: Int,
        backgroundProgress: Int,
        fontPath: String?,
        textColor: String?,
        strokeColor: String?,
        backgroundColor: String?,
        fontBean: MaterialInfo?,
        fancyFontName: String?,
        animFontName: String?
    ) {
        L.debug(TAG, "onResetData")
        this@VideoFontStyleNormalView.textProgress = textProgress
        this@VideoFontStyleNormalView.strokeProgress = strokeProgress
        this@VideoFontStyleNormalView.backgroundProgress = backgroundProgress
        this@VideoFontStyleNormalView.fontPath = fontPath
        this@VideoFontStyleNormalView.textColor = textColor
        this@VideoFontStyleNormalView.strokeColor = strokeColor
        this@VideoFontStyleNormalView.backgroundColor = backgroundColor
        this@VideoFontStyleNormalView.fontBean = fontBean
        restoreSelection()
    }

    /**
     * Recomputes all three indices from the stored color strings, but moves the color highlight
     * and slider only for the active tab; the other tabs pick up their index on their next click.
     */
    private fun restoreSelection() {
        selectedTextIndex = getCaptionColorSelectedIndex()
        selectedStrokeIndex = getCaptionStrokeColorSelectedIndex()
        selectedBackgroundIndex = getCaptionBackgroundColorSelectedIndex()
        L.debug(TAG, "onResetCaptionStyle mSelectColorType $selectedType mSbProgressText $textProgress mSbProgressStroke $strokeProgress mSbProgressBackground $backgroundProgress")
        when (selectedType) {
            1 -> {
                colorAdapter?.setSelectedIndex(selectedTextIndex)
                setOpacityProgress(textProgress)
            }
            2 -> {
                colorAdapter?.setSelectedIndex(selectedStrokeIndex)
                setOpacityProgress(strokeProgress)
            }
            3 -> {
                colorAdapter?.setSelectedIndex(selectedBackgroundIndex)
                setOpacityProgress(backgroundProgress)
            }
        }
        // Also marks the matching font by title, so the list agrees with fontBean even when it was
        // set from outside.
        mCaptionFontAdapter.setSelectedFont(fontBean)
        if (fontBean != null) {
            val list = mCaptionFontAdapter.getDataList()
            for (font in list) {
                font.setSelected(fontBean!!.getTitle() == font.getTitle())
                mCaptionFontAdapter.notifyDataSetChanged()
            }
        }
    }

    /**
     * Searches the text palette directly, so the result does not depend on which tab is active.
     */
    private fun getCaptionColorSelectedIndex(): Int {
        if (textColor != null) {
            for (i in CaptionColorConfig.CaptionColors.indices) {
                if (ColorUtil.isSameColor(ArrayEx.get(CaptionColorConfig.CaptionColors, i, ""), textColor)) {
                    return i
                }
            }
        }
        return -1
    }

    /**
     * Rebuilds the CaptionColorsNone palette in the same order as loadStrokeColors, so the
     * returned index lines up with what the stroke tab shows. It returns the first match, or -1
     * when strokeColor is null or no entry matches.
     */
    private fun getCaptionStrokeColorSelectedIndex(): Int {
        if (strokeColor != null) {
            val list: ArrayList<TextValue> = ArrayList()
            for (i in CaptionColorConfig.CaptionColorsNone.indices) {
                ListEx.add(list, TextValue(ArrayEx.get(CaptionColorConfig.CaptionColorsNone, i, "")))
            }
            for (i in list.indices) {
                if (ColorUtil.isSameColor(ListEx.get(list, i, null)?.text, strokeColor)) {
                    return i
                }
            }
        }
        return -1
    }

    /**
     * Same search as the stroke index, run against backgroundColor.
     */
    private fun getCaptionBackgroundColorSelectedIndex(): Int {
        if (backgroundColor != null) {
            val list: ArrayList<TextValue> = ArrayList()
            for (i in CaptionColorConfig.CaptionColorsNone.indices) {
                ListEx.add(list, TextValue(ArrayEx.get(CaptionColorConfig.CaptionColorsNone, i, "")))
            }
            for (i in list.indices) {
                if (ColorUtil.isSameColor(ListEx.get(list, i, null)?.text, backgroundColor)) {
                    return i
                }
            }
        }
        return -1
    }

    /**
     * Starts on the text tab: it is marked selected and selectedType is set to 1 before the
     * listeners and palettes are set up.
     */
    private fun initView() {
        colorRecyclerView = findViewById(R.id.caption_rv)
        opacitySeekBar = findViewById(R.id.ve_opacity_seekbar)
        opacityText = findViewById(R.id.ve_opacity_tv)
        textTab = findViewById(R.id.tv_caption_text)
        strokeTab = findViewById(R.id.tv_caption_stroke)
        backgroundTab = findViewById(R.id.tv_caption_background)
        fontRecyclerView = findViewById(R.id.rv_caption_font)
        textTab?.isSelected = true
        selectedType = 1
    }

    /**
     * Each tab branch clears the other two tab views, switches selectedType, refills colorList and
     * then restores that tab's saved index and opacity, so the slider and highlight always show
     * the active tab's own state.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.tv_caption_text -> {
                textTab?.isSelected = true
                strokeTab?.isSelected = false
                backgroundTab?.isSelected = false
                selectedType = 1
                loadTextColors()
                colorAdapter?.setSelectedIndex(selectedTextIndex)
                // A full refresh is needed because colorList was refilled in place rather than
                // through the adapter.
                colorAdapter?.notifyDataSetChanged()
                setOpacityProgress(textProgress)
            }
            R.id.tv_caption_stroke -> {
                textTab?.isSelected = false
                strokeTab?.isSelected = true
                backgroundTab?.isSelected = false
                selectedType = 2
                loadStrokeColors()
                colorAdapter?.setSelectedIndex(selectedStrokeIndex)
                colorAdapter?.notifyDataSetChanged()
                setOpacityProgress(strokeProgress)
            }
            R.id.tv_caption_background -> {
                textTab?.isSelected = false
                strokeTab?.isSelected = false
                backgroundTab?.isSelected = true
                selectedType = 3
                loadBackgroundColors()
                colorAdapter?.setSelectedIndex(selectedBackgroundIndex)
                colorAdapter?.notifyDataSetChanged()
                setOpacityProgress(backgroundProgress)
            }
        }
    }

    companion object {
        var TAG = "VideoFontStyleNormalView"
    }



}
