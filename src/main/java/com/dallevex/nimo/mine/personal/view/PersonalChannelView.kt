/*
 * Shows a list of GameEntity items in a two-column grid through UserChannelItemAdapter. setData
 * copies the given list into a list this view owns, then passes it and the user id to the adapter.
 * A null list leaves the adapter unchanged.
 */
package com.dallevex.nimo.mine.personal.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.dallevex.nimo.mine.personal.R
import com.dallevex.nimo.mine.personal.jce.GameEntity
import com.dallevex.nimo.mine.ui.personal.adapter.UserChannelItemAdapter

class PersonalChannelView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    var view: View? = null
    private var recyclerView: RecyclerView? = null
    private var udbUserId: Long? = 0
    private var mDetailList: ArrayList<GameEntity>? = null
    private var userChannelItemAdapter: UserChannelItemAdapter? = null

    init {
        initView()
    }

    /**
     * On a null list the id is still stored but the adapter is not updated, so it keeps its old
     * items and old id.
     */
    fun setData(udbUserId: Long? = 0, mDetailList: ArrayList<GameEntity>?) {
        this.udbUserId = udbUserId
        if (mDetailList == null) {
            return
        }
        if (this.mDetailList == null) {
            this.mDetailList = arrayListOf()
        }
        // The same owned list is cleared and refilled on each call. Later changes to the caller's
        // list do not reach this view, but the adapter receives the same list instance every time.
        this.mDetailList!!.clear()
        this.mDetailList!!.addAll(mDetailList)
        updateView()
    }

    private fun initView() {
        view = View.inflate(context, R.layout.personal_channel_view, this)
        recyclerView = view?.findViewById(R.id.recyclerview)
        userChannelItemAdapter = UserChannelItemAdapter(context)
        // The span count of 2 sets two columns, with items filled row by row.
        recyclerView?.layoutManager = GridLayoutManager(context, 2)
        recyclerView?.adapter = userChannelItemAdapter
    }

    private fun updateView() {
        userChannelItemAdapter?.updateData(udbUserId, mDetailList)
    }
}
