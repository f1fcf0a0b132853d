/*
 * Shows the gift box records with the total coin value, an empty state and a help popup. On view
 * creation it reads the current records from the GiftRecordManager singleton, builds the adapter,
 * sets the empty state and then registers itself as the manager's callback. After that the manager
 * pushes new lists through onGiftsUpdated, which moves to the main thread before touching views.
 * Tapping a sender nickname posts a user name click event on the event bus. The callback is
 * cleared again in onDestroy.
 */
package com.dallevex.nimogameassist.openlive.gfit.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.rx.RxUtils
import app.widget.setGone
import app.widget.setThrottledClickListener
import app.widget.setVisible
import com.dallevex.nimogameassist.R
import com.dallevex.nimogameassist.adapter.dialog.GiftBoxItemAdapter
import com.dallevex.nimogameassist.base.BaseFragment
import com.dallevex.nimogameassist.core.util.EventBusUtil
import com.dallevex.nimogameassist.live.liveroom.LiveRoomEventBusEvent.UserNameClickEvent
import com.dallevex.nimogameassist.openlive.gfit.IGiftUpdateCallback
import com.dallevex.nimogameassist.popupwindow.GiftHelpPopupWindow
import com.calnorel.wup.nimobase.GiftConsumeRecord
import gift2.GiftRecordManager

class GiftRecordFragment : BaseFragment(), IGiftUpdateCallback {

  /**
   * Assigned in onViewCreated before the manager callback is registered, so pushed updates find it
   * initialised.
   */
  lateinit private var giftBoxItemAdapter: GiftBoxItemAdapter

  private fun postUserNameClick(record: GiftConsumeRecord) {
    //发送用户名点击事件
    val userNameClickEvent = UserNameClickEvent(
      record.lSenderId,
      record.lSenderId,
      record.sSenderNick,
      false,
      5,
      record.iIsMysteryMan == 1
    )
    EventBusUtil.post(userNameClickEvent)
  }

  override fun onCreateView(inflater: LayoutInflater,
                            container: ViewGroup?,
                            savedInstanceState: Bundle?): View? {
    return inflater.inflate(2131493207, container, false)
  }

  override fun onDestroy() {
    super.onDestroy()
    GiftRecordManager.getInstance().setCallback(null)
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    val giftRecords = GiftRecordManager.getInstance().getRecords()
    giftBoxItemAdapter = GiftBoxItemAdapter(context, giftRecords)
    giftBoxItemAdapter.setNickNameClickListener { record ->
      postUserNameClick(record)
    }

    val tvRecord = requireView().findViewById<RecyclerView>(R.id.showlive_gift_box_recyclerview)
    tvRecord.layoutManager = LinearLayoutManager(tvRecord.context)
    tvRecord.adapter = giftBoxItemAdapter

    updateEmptyState(giftRecords)

    val ivGiftHelp = requireView().findViewById<AppCompatImageView>(R.id.iv_gift_help)
    ivGiftHelp.setThrottledClickListener { view ->
      //点击事件
      GiftHelpPopupWindow(context).showNearView(view)
    }

    // Registered last so that the adapter and the empty state exist before any update arrives.
    GiftRecordManager.getInstance().setCallback(this)
  }

  override fun onDestroyView() {
    super.onDestroyView()
  }

  fun updateEmptyState(giftRecords: List<GiftConsumeRecord>?) {
    // Null and empty lists both show the empty layout. In both cases the coin total is read from
    // the manager's own total, not from the list passed in.
    if (giftRecords.isNullOrEmpty()) {
      requireView().findViewById<LinearLayout>(R.id.gift_box_has_figt).setGone()
      requireView().findViewById<LinearLayout>(R.id.gift_box_empty_figt).setVisible()
    } else {
      requireView().findViewById<LinearLayout>(R.id.gift_box_has_figt).setVisible()
      requireView().findViewById<LinearLayout>(R.id.gift_box_empty_figt).setGone()
    }

    requireView().findViewById<TextView>(R.id.total_coin_num_tv).text = GiftRecordManager.getInstance().getDataTotalValue()
      .toString()
  }

  ///////////////////////////////////////////////////////////////////////////
  // IGiftUpdateCallback
  ///////////////////////////////////////////////////////////////////////////

  override fun onGiftsUpdated(giftRecords: List<GiftConsumeRecord>) {
    RxUtils.runOnMainThread {
      // An update may arrive after the view is destroyed; with no view there is no layout to
      // change, so the update is dropped.
      if (view == null) return@runOnMainThread
      updateEmptyState(giftRecords)
      giftBoxItemAdapter.setList(giftRecords)
    }
  }
}
