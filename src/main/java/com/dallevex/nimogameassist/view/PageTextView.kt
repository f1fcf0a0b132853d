/*
 * Text view that splits its whole text into pages sized by its height or by maxLines, and shows
 * one page at a time. Layout-affecting setters raise needsLayout. onLayout then rebuilds the pages
 * from fullText with a full StaticLayout and posts showCurrentPage. showCurrentPage swaps the
 * displayed text for the current page under updatingText, so setText keeps fullText intact. next()
 * steps forward, and pageListener hears the page index and count after each page is shown.
 */
package com.dallevex.nimogameassist.view

import android.annotation.TargetApi
import android.content.Context
import android.graphics.Rect
import android.graphics.Typeface
import android.os.Build
import android.text.Layout
import android.text.StaticLayout
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import app.log2.Logger2
import com.dallevex.nimogameassist.R
import kotlin.math.ceil

class PageTextView : AppCompatTextView {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        readAttributes(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        readAttributes(context, attrs)
    }

    /**
     * Set by every layout-affecting setter and cleared after paginate in onLayout; it also makes
     * onMeasure measure normally instead of pinning the size.
     */
    private var needsLayout = true

    /**
     * True only while showCurrentPage sets a page, so that page is not taken as new full text.
     */
    private var updatingText = false
    private val pages: ArrayList<CharSequence> = ArrayList<CharSequence>()
    private var currentPage = 0
    private var maxPages = -1
    /**
     * Latest height from onSizeChanged; computeLinesPerPage uses it when maxLines gives no limit.
     */
    private var viewHeight = 0
    private var fullText: CharSequence = ""
    var pageListener: OnPageListener? = null

    override fun setText(text: CharSequence?, type: BufferType?) {
        if (!updatingText) {
            needsLayout = true
            fullText = text ?: ""
        }
        super.setText(text, type)
    }

    override fun setHorizontallyScrolling(whether: Boolean) {
        // Always passes false, so the text keeps wrapping into lines that pagination can cut.
        super.setHorizontallyScrolling(false)
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        if (changed || needsLayout) {
            paginate()
            needsLayout = false
            // Posted so the text swap runs after this layout pass rather than inside it.
            post {
                showCurrentPage()
            }
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Once paged, the view measures exactly at its last size, so swapping in a shorter page
        // does not resize it and set off another pagination.
        if (needsLayout) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        } else {
            // Ensures validity of layout if view has not been remeasured
            super.onMeasure(
                MeasureSpec.makeMeasureSpec(measuredWidth, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(measuredHeight, MeasureSpec.EXACTLY)
            )
        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        viewHeight = h
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    override fun setLetterSpacing(spacing: Float) {
        if (spacing != letterSpacing) {
            needsLayout = true
        }
        super.setLetterSpacing(spacing)
    }

    override fun setLines(lines: Int) {
        super.setLines(lines)
        if (lines != getLineCount()) {
            needsLayout = true
        }
    }

    override fun setLineSpacing(add: Float, mult: Float) {
        if (add != getLineSpacingExtra() || mult != getLineSpacingMultiplier()) {
            needsLayout = true
        }
        super.setLineSpacing(add, mult)
    }

    override fun setMaxLines(lines: Int) {
        if (lines != maxLines) {
            needsLayout = true
        }
        super.setMaxLines(lines)
    }

    override fun setPadding(left: Int, top: Int, right: Int, bottom: Int) {
        super.setPadding(left, top, right, bottom)
        needsLayout = true
    }

    override fun setPaddingRelative(start: Int, top: Int, end: Int, bottom: Int) {
        super.setPaddingRelative(start, top, end, bottom)
        needsLayout = true
    }

    override fun setTextScaleX(size: Float) {
        if (size != textScaleX) {
            needsLayout = true
        }
        super.setTextScaleX(size)
    }

    override fun setTextSize(unit: Int, size: Float) {
        super.setTextSize(unit, size)
        needsLayout = true
    }

    override fun setTypeface(tf: Typeface?) {
        // Flags a relayout only when a typeface was already set and the new one differs.
        if (typeface != null && tf != typeface) {
            needsLayout = true
        }
        super.setTypeface(tf)
    }

    /**
     * Get page count
     *
     * @return Number of pages
     */
    fun getPageCount(): Int {
        return pages.size
    }

    /**
     * Returns true if current page is last page
     *
     * @return  Is last page
     */
    val isLastPage: Boolean
        get() = getPageCount() == 0 || currentPage == getPageCount() - 1

    /**
     * Shows next page
     */
    fun next() {
        // isLastPage is also true with no pages, so next() does nothing then; otherwise it
        // advances and shows the page at once, without a relayout.
        if (!isLastPage) {
            currentPage++
            showCurrentPage()
        }
    }

    /**
     * Computes the height of a line in given page
     *
     * @param line           Line index
     * @param layout         Layout
     * @return               Height
     */
    private fun getLineHeight(line: Int, layout: Layout): Int {
        val rect = Rect()
        // The bounds run from this line's top to the next line's top, so added line spacing counts
        // toward the height.
        layout.getLineBounds(line, rect)

        return rect.bottom - rect.top
    }

    private fun createPageLayout(textLayout: Layout): Layout {
        // Lays out fullText, not the page on screen, at the current layout's width and alignment,
        // so every page is cut from the whole text.
        val pageLayout = if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            // Handles line spacing multiplier and extra
            // returns a new StaticLayout with the current text style but text arranged like in textLayout
            StaticLayout(
                fullText,
                paint,
                textLayout.width,
                textLayout.getAlignment(),
                lineSpacingMultiplier,
                lineSpacingExtra,
                includeFontPadding
            )
        } else {
            val builder = StaticLayout.Builder
                .obtain(fullText, 0, fullText.length, paint, textLayout.width)
                .setAlignment(textLayout.getAlignment())
                .setLineSpacing(lineSpacingExtra, lineSpacingMultiplier)
                .setIncludePad(includeFontPadding)

            applyLineSpacingFallback(builder)
                .setBreakStrategy(breakStrategy)
                .setHyphenationFrequency(hyphenationFrequency)

            // Max lines are unlimited here, so the layout keeps every line of the text to split.
            applyJustification(builder)
                .setMaxLines(Int.MAX_VALUE)
                .setEllipsize(ellipsize)
                .build()
        }
        return pageLayout
    }

    private fun applyJustification(builder: StaticLayout.Builder): StaticLayout.Builder {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            builder.setJustificationMode(justificationMode)
        }
        return builder
    }

    private fun applyLineSpacingFallback(builder: StaticLayout.Builder): StaticLayout.Builder {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            builder.setUseLineSpacingFromFallbacks(isFallbackLineSpacing)
        }
        return builder
    }

    private fun showCurrentPage() {
        // updatingText wraps only the text assignment; the listener then gets the zero-based index
        // and the page count.
        updatingText = true
        text = pages[currentPage]
        updatingText = false
        pageListener?.onPageChanged(currentPage, getPageCount())
    }

    /**
     * Separate text in pages with a
     * static layout
     */
    private fun paginate() {
        currentPage = 0
        pages.clear()

        // The view's current layout is used only for width and alignment, so this must run after
        // super.onLayout has built it.
        val pageLayout = createPageLayout(layout)
        Logger2.i("PageTextView", "page layout.text " + pageLayout.text)

        val totalLineCount = pageLayout.lineCount
        var maxPageLineCount = computeLinesPerPage(pageLayout)
        // Corrects maxTextLines if value is invalid for calculations
        if (maxPageLineCount == 0) {
            maxPageLineCount = 1
        }
        val pageNum = ceil((totalLineCount / maxPageLineCount.toDouble()).toDouble()).toInt()

        Logger2.i(
            "PageTextView",
            "totalLineCount $totalLineCount ;maxPageLineCount $maxPageLineCount ;pageNum $pageNum"
        )

        var lastLineEnd = 0

        for (i in 0 until pageNum) {

            // Determine line end according to page index
            val lineEnd: Int = if (i != pageNum - 1) {
                // Cut points follow line ends, so a page never splits a line.
                pageLayout.getLineEnd((i + 1) * maxPageLineCount - 1)
            } else {
                pageLayout.text.length
            }
            val page = pageLayout.text.subSequence(lastLineEnd, lineEnd)
            pages.add(page)
            Logger2.i("PageTextView", "page $i : $page")
            lastLineEnd = lineEnd
        }
    }

    /**
     * Computes lines per page
     *
     * @param staticLayout      Static layout
     * @return                  Lines per page
     */
    private fun computeLinesPerPage(staticLayout: Layout): Int {
        val maxTextLines: Int
        // Here -1 or Int.MAX_VALUE means no maxLines limit, so the page size comes from the view height.
        if (maxLines == -1 || maxLines == Int.MAX_VALUE) {
            // No line count
            val textViewHeight = viewHeight - compoundPaddingTop - compoundPaddingBottom
            // The first line is measured on its own because its bounds can differ from later
            // lines, for example with font padding.
            val firstLineHeight = getLineHeight(0, staticLayout)
            // A one-line layout has no second line; 0 then gives one line per page.
            val otherLineHeight = if (staticLayout.lineCount > 1) getLineHeight(1, staticLayout) else 0
            // Example: height 300 with paddings of 10 and 10, a first line of 40 and other lines
            // of 30 leaves 240, which gives exactly 8; a first line of 35 leaves 245, which gives
            // 8 + 1 = 9.
            maxTextLines = if (otherLineHeight != 0) {
                // Height without first line
                val availableHeight: Int = textViewHeight - firstLineHeight

                if (availableHeight % otherLineHeight == 0) {
                    // Text that fits
                    availableHeight / otherLineHeight
                } else {
                    // Adds a line to fit a partially visible line
                    availableHeight / otherLineHeight + 1
                }
            } else 1
        } else {
            // An explicit maxLines is used directly as the page size.
            maxTextLines = maxLines
        }
        return maxTextLines
    }

    private fun readAttributes(context: Context?, attrs: AttributeSet?) {
        val attributes = context?.obtainStyledAttributes(attrs, R.styleable.br_PageTextView)

        // With no context, no attributes are read and maxPages stays -1.
        attributes?.let {
            // attribute 0: maximum page count
            maxPages = it.getInt(0, -1)
            it.recycle()
        }
    }

    /**
     * Called from showCurrentPage after each page is shown, including the first page after every
     * pagination.
     */
    interface OnPageListener {
        fun onPageChanged(pageNum: Int, pageCount: Int)
    }

}
