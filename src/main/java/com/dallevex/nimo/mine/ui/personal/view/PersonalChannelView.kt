/*
 * Shows a user's channel list as a two-column grid. setData copies the given GameEntity entries
 * into a list owned by this view and hands that list, with the user id, to a
 * UserChannelItemAdapter.
 */
package com.dallevex.nimo.mine.ui.personal.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.dallevex.nimo.mine.ui.personal.adapter.UserChannelItemAdapter
import com.dallevex.nimo.personal_impl.R
import com.dallevex.nimo.utils.DensityUtil
import com.calnorel.wup.nimo_buss.GameEntity

import java.util.ArrayList

class PersonalChannelView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    FrameLayout(context, attrs, defStyleAttr) {

    var view: View? = null

    private var recyclerView:RecyclerView? = null

    private var dp8 = 0

    private var udbUserId: Long? = 0

    private var userChannelItemAdapter: UserChannelItemAdapter? = null
    private var mDetailList: ArrayList<GameEntity>? = null

    init {
        dp8 = DensityUtil.dip2px(context, 8f)
        initView()
    }

    private fun initView() {
        view = FrameLayout.inflate(context, R.layout.personal_channel_view, this)
        recyclerView = view?.findViewById(R.id.recyclerview)
        userChannelItemAdapter = UserChannelItemAdapter(context)

        recyclerView?.layoutManager = GridLayoutManager(context, 2)
        recyclerView?.adapter = userChannelItemAdapter
    }

    private fun updateView() {
        userChannelItemAdapter?.updateData(udbUserId, mDetailList)
    }

    /**
     * A null list changes only the stored udbUserId and does not refresh the adapter. Otherwise
     * the list is created once, then cleared and refilled on each call, so the adapter always
     * receives the same list instance and later changes to the caller's list do not affect it. For
     * example, setting three entries and then two leaves exactly two.
     */
    fun setData(udbUserId: Long? = 0,list:ArrayList<GameEntity>?) {
        this.udbUserId = udbUserId
        list?.let {
            if (null == mDetailList) {
                mDetailList = arrayListOf()
            }
            mDetailList?.clear()
            mDetailList?.addAll(it)
            updateView()
        }
    }

}
