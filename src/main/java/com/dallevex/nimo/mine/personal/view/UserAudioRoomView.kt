/*
 * Shows a user's audio rooms in a four-column grid inside a frame layout, and opens a full room
 * list when the "more" area is tapped. The layout, grid and adapter are built once at
 * construction. Later, setData stores the user id and the room-entry callback, copies the rooms
 * into a list that is reused between calls, and hands all three to the adapter. The "more" click
 * reads the stored id when it fires, so it uses the value from the latest setData call.
 */
package com.dallevex.nimo.mine.personal.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.dallevex.nimo.baseapi.manager.ComponentFeatureManager
import com.dallevex.nimo.commons.views.widget.ItemSpacingDecoration
import com.dallevex.nimo.mine.personal.R
import com.dallevex.nimo.mine.personal.activity.PersonalRoomListActivity
import com.dallevex.nimo.mine.personal.adapter.UserAudioRoomItemAdapter
import com.dallevex.nimo.utils.DensityUtil
import com.calnorel.wupbean.nimo_buss.LiveRoomView

class UserAudioRoomView : FrameLayout {
    /**
     * Eight dp converted to pixels using the context held by ComponentFeatureManager rather than
     * this view's own context. It is passed as the second spacing value of the item decoration.
     */
    private var dp8: Int = DensityUtil.dip2px(ComponentFeatureManager.getContext(), 8.0f)
    private var recyclerView: RecyclerView? = null
    private var moreLayout: LinearLayout? = null
    private var userAudioRoomAdapter: UserAudioRoomItemAdapter? = null
    var view: View? = null
    private var mDetailList: ArrayList<LiveRoomView>? = null
    private var iPersonalGoRoom: UserAudioRoomItemAdapter.IPersonalGoRoom? = null
    private var udbUserId: Long? = 0

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initView()
    }

    /**
     * The id and callback are replaced even when the list is null. A null list returns before the
     * adapter is refreshed, so the rooms already shown stay as they are, while an empty list
     * clears them.
     */
    fun setData(udbUserId: Long? = 0, mDetailList: List<LiveRoomView>?, iPersonalGoRoom: UserAudioRoomItemAdapter.IPersonalGoRoom?) {
        this.iPersonalGoRoom = iPersonalGoRoom
        this.udbUserId = udbUserId
        if (mDetailList == null) {
            return
        }
        if (this.mDetailList == null) {
            this.mDetailList = ArrayList<LiveRoomView>()
        }
        this.mDetailList?.clear()
        this.mDetailList?.addAll(mDetailList)
        updateView()
    }

    private fun initView() {
        view = inflate(context, R.layout.personal_user_audio_room_view, this)
        moreLayout = view?.findViewById(R.id.more_layout)
        recyclerView = view?.findViewById(R.id.recyclerview)
        // The callback is still null here because setData has not run yet, so the real callback
        // reaches the adapter later through updateData.
        userAudioRoomAdapter = UserAudioRoomItemAdapter(context, iPersonalGoRoom)
        recyclerView?.layoutManager = GridLayoutManager(context, 4)
        recyclerView?.addItemDecoration(ItemSpacingDecoration(0, dp8))
        recyclerView?.adapter = userAudioRoomAdapter

        moreLayout?.setOnClickListener {
            val intent = Intent(context, PersonalRoomListActivity::class.java)
            val bundle = Bundle()
            // A null id is sent as 0.
            bundle.putLong("userUdbId", udbUserId ?: 0)
            intent.putExtras(bundle)
            context?.startActivity(intent)
        }
    }

    private fun updateView() {
        userAudioRoomAdapter?.updateData(udbUserId, mDetailList, iPersonalGoRoom)
    }
}
