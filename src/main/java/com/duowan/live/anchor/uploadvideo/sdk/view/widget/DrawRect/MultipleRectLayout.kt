/*
 * Hosts one MultipleDrawRect overlay per sticker. It keeps the stickers and drawRects lists in
 * parallel, so the same position in each refers to the same sticker, and each rect's index field
 * points back into stickers. Touch callbacks from the rects find the selected sticker and forward
 * it to OnMulRectListener. addSticker appends to both lists and adds the view, and clearStickers
 * empties all three. initSelection highlights the first sticker once.
 */
package com.duowan.live.anchor.uploadvideo.sdk.view.widget.DrawRect

import android.content.Context
import android.graphics.PointF
import android.util.AttributeSet
import android.widget.FrameLayout

import com.duowan.auk.util.L
import com.duowan.live.anchor.uploadvideo.sdk.data.StickerInfo

class MultipleRectLayout : FrameLayout,MultipleDrawRect.OnMultipleTouchListener{

    /**
     * Set to false by the first initSelection call, so later calls do not change the selection.
     */
    var firstInit = true

    private val drawRects = ArrayList<MultipleDrawRect>()
    private val stickers = ArrayList<StickerInfo>()

    var mSelectRect: MultipleDrawRect? = null

    var mListener: OnMulRectListener? = null


    /**
     * Forwarded only when a sticker is selected.
     */
    override fun onScaleRotate(scale: Float, anchor: PointF, rotation: Float) {
        currSticker?.let {
            mListener?.onStickerScaleRotate(it, scale, anchor, rotation)
        }
    }

    override fun onRectSelected(rectIndex: Int,point : PointF?) {
        // An index outside the list clears the selection instead of throwing.
        mSelectRect = if (drawRects.size > rectIndex){
            drawRects[rectIndex]
        }else{null}
    }



    /**
     * Looks up the sticker at the selected rect's index. When nothing is selected or the index is
     * past the end, it logs an error and returns null.
     */
    private val currSticker : StickerInfo?
    get(){
        val index =  mSelectRect?.index
        return if (index != null && index < stickers.size){
            stickers[index]
        }else{
            L.error("MultipleRectLayout","未选中贴纸！")
            null
        }
    }

    override fun onDrag(prePointF: PointF, nowPointF: PointF) {
        currSticker?.let {
            mListener?.onStickerDragged(it, prePointF, nowPointF);
        }
    }

    /**
     * A delete tap reaches the listener as onStickerTouchUp.
     */
    override fun onDeleteClick() {
        currSticker?.let {
            mListener?.onStickerTouchUp(it);
        }
    }

    override fun onRectClick(rectIndex: Int) {
        // Only the clicked rect is selected and highlighted, and all the others are unhighlighted.
        // An index with no rect leaves the selection as it was.
        drawRects.forEachIndexed { index, multipleDrawRect ->
            if (index != rectIndex){
                multipleDrawRect.setHighlighted(false,true)
            }else{
                mSelectRect = multipleDrawRect
                // Relies on stickers and drawRects holding the same positions.
                val stickerInfo = stickers[index]
                mListener?.onStickerSelected(stickerInfo)
                multipleDrawRect.setHighlighted(true,true)
            }
        }
    }

    constructor(context: Context) : super(context) {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        init(context)
    }

    private fun init(context: Context) {

    }

    fun addSticker(info: StickerInfo, newList : List<PointF>) {
        // Adding a sticker drops the current selection.
        mSelectRect = null
        stickers.add(info)

        val newRect = MultipleDrawRect(context)
        // Taken before the add, so the new rect's index equals its position in both lists. For
        // example, with two rects it gets index 2.
        val i = drawRects.size
        newRect.layoutParams = LayoutParams(100, 100)
        @Suppress("UsePropertyAccessSyntax")
        newRect.setEmptyRect(if (info.imagePath.isNullOrEmpty()) true else false);
        newRect.setDrawRect(i, info.stickerAnimItem.typeId, newList, 4)
        newRect.setOnMultipleTouchListener(this)
        drawRects.add(newRect)
        addView(newRect)
    }

    fun clearStickers(){
        // The lists are cleared but selection and firstInit are not, so mSelectRect can still
        // refer to a removed rect.
        this.drawRects.clear()
        stickers.clear()
        removeAllViews()
    }

    fun getSelectStickerInfo(): StickerInfo? {
        val rect = mSelectRect
        // Bounds-checked like currSticker, but without logging.
        return if(rect != null && stickers.size > rect.index){
            stickers[rect.index]
        }else{
            null
        }
    }


    companion object

    interface OnMulRectListener {
        fun onStickerSelected(stickerInfo: StickerInfo)
        fun onStickerDragged(stickerInfo: StickerInfo, prePointF: PointF,nowPointF: PointF)
        fun onStickerScaleRotate(stickerInfo: StickerInfo, scale: Float, anchor: PointF?, rotation: Float)
        fun onStickerTouchUp(stickerInfo: StickerInfo)
    }

    fun containsSticker(stickerInfo: StickerInfo): Boolean {
        // Uses the sticker's equals, as updateStickerRect does.
        return stickers.contains(stickerInfo)
    }

    fun initSelection(){
        // firstInit is cleared even when there are no stickers yet, so a later call will not
        // select anything.
        if (firstInit && stickers.size > 0){
            onRectClick(0)
        }
        firstInit = false
    }

    fun updateStickerRect(data : StickerInfo,newList : List<PointF>){
        // Every sticker equal to data has its rect updated, and one without a matching rect is
        // skipped.
        stickers.forEachIndexed { index, stickerInfo ->
            if (data == stickerInfo){
                if (drawRects.size > index){
                    val multipleDrawRect = drawRects[index]
                    multipleDrawRect.updateDrawRect(newList)
                }
            }
        }
    }
}
