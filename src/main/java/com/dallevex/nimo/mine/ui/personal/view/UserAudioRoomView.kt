/*
 * Shows a user's rooms in a four-column grid and opens PersonalRoomListActivity from the "more"
 * row. setData stores the user id and the room callback, copies the list into mDetailList and
 * hands all three to the adapter. The "more" click reads udbUserId only when tapped, so it uses
 * the id from the latest setData.
 */
package com.dallevex.nimo.mine.ui.personal.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dallevex.nimo.base.NiMoAppApi
import com.dallevex.nimo.commons.views.widget.ItemSpacingDecoration
import com.dallevex.nimo.mine.ui.personal.activity.PersonalRoomListActivity
import com.dallevex.nimo.mine.ui.personal.adapter.UserAudioRoomItemAdapter
import com.dallevex.nimo.personal_impl.R
import com.dallevex.nimo.utils.DensityUtil
import com.calnorel.wup.nimo_buss.LiveRoomView

class UserAudioRoomView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr) {

    var view: View? = null
    private var recyclerView: RecyclerView? = null
    private var moreLayout: LinearLayout? = null
    private var userAudioRoomAdapter: UserAudioRoomItemAdapter? = null
    private var udbUserId: Long? = 0
    private var mDetailList: ArrayList<LiveRoomView>? = null
    /**
     * Eight dp in pixels, used as the spacing passed to ItemSpacingDecoration.
     */
    private var dp8 = DensityUtil.dip2px(NiMoAppApi.application, 8f)
    private var iPersonalGoRoom: UserAudioRoomItemAdapter.IPersonalGoRoom? = null
    init {
        initView()
    }

    private fun initView(){
        view = FrameLayout.inflate(getContext(), R.layout.personal_user_audio_room_view,this)
        moreLayout = view?.findViewById(R.id.more_layout)
        recyclerView = view?.findViewById(R.id.recyclerview)
        // iPersonalGoRoom is still null at this point; the callback reaches the adapter later
        // through updateView.
        userAudioRoomAdapter = UserAudioRoomItemAdapter(context,iPersonalGoRoom)
        recyclerView?.layoutManager = GridLayoutManager(context,4)
        val itemDecoration = ItemSpacingDecoration(0, dp8)
        recyclerView?.addItemDecoration(itemDecoration)
        recyclerView?.adapter = userAudioRoomAdapter
        moreLayout?.setOnClickListener(OnClickListener {
            var intent = Intent(context, PersonalRoomListActivity::class.java)
            var bundle = Bundle()
            // A null id is sent as 0.
            bundle.putLong("userUdbId",udbUserId ?:0)
            intent.putExtras(bundle)
            context?.startActivity(intent)
        })
    }

    private fun updateView() {
        userAudioRoomAdapter?.updateData(udbUserId, mDetailList,iPersonalGoRoom)
    }
    /**
     *
     * @param  udbUserId : user udb id
     * @param  list : room list
     *
     */
    fun setData(udbUserId: Long?= 0,list: List<LiveRoomView>?,iPersonalGoRoom:UserAudioRoomItemAdapter.IPersonalGoRoom?) {
        this.iPersonalGoRoom = iPersonalGoRoom
        this.udbUserId = udbUserId
        // A null list returns after the id and callback are stored, so the adapter is not updated
        // and keeps whatever it was given before.
        if (list == null) {
            return
        }
        if (mDetailList == null) {
            mDetailList = ArrayList<LiveRoomView>()
        }
        // The rooms are copied, so later changes to the caller's list do not show here until the
        // next setData.
        mDetailList?.clear()
        mDetailList?.addAll(list)
        updateView()
    }
}
