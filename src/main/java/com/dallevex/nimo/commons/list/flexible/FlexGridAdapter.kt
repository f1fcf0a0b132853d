/*
 * Lets a grid adapter give each row its own width in spans: drawLayout and drawList append rows
 * that carry a spanCount, and the span lookup reads that count back by position. For example, with
 * 4 spans a header drawn with spanCount 4 fills a whole row, while list items drawn with 1 sit
 * four to a row.
 */
package com.dallevex.nimo.commons.list.flexible

import android.content.Context
import androidx.recyclerview.widget.GridLayoutManager

abstract class FlexGridAdapter : BaseFlexibleAdapter() {

    private var mGridLayoutManager: GridLayoutManager? = null

    protected fun drawLayout(viewType: Int, spanCount: Int){
        mViewList?.add(FlexibleBean(viewType, null, spanCount))
    }

    protected fun <T> drawList(viewType: Int, list: List<T>?, spanCount: Int){
        list?.forEach {
            mViewList?.add(FlexibleBean(viewType , it, spanCount))
        }
    }

    /**
     * The manager is created once and cached, so the context and spanCount of later calls are
     * ignored.
     */
    fun getGridLayoutManager(context: Context, spanCount: Int): GridLayoutManager? {
        if(mGridLayoutManager == null){
            mGridLayoutManager = GridLayoutManager(context, spanCount)
            mGridLayoutManager?.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup(){
                override fun getSpanSize(position: Int): Int {
                    return mViewList?.get(position)?.spanCount ?: 1
                }

            }
        }
        return mGridLayoutManager
    }
}
