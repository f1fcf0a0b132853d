/*
 * Shows the noble and fan records screen, with totals for new fans and noble value above a list of
 * per-user records. Once the activity exists, it takes the PackageViewModel scoped to the host
 * activity, asks it to fetch records and observes its LiveData. Each response updates both totals.
 * A response that holds records also swaps the empty image for the list and hands the whole
 * response to the adapter. The adapter reads rows straight from the stored response and picks
 * text, colour and badge views from each record's operation type and sub-type.
 */
package com.dallevex.nimogameassist.openlive.gfit.ui

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dallevex.live.utils.collections.MapEx
import com.dallevex.nimo.common.widget.FansBadgeView
import com.dallevex.nimogameassist.R
import com.dallevex.nimogameassist.base.BaseFragment
import com.dallevex.nimogameassist.core.App
import com.dallevex.nimogameassist.core.util.ResourceUtil
import com.dallevex.nimogameassist.openlive.gfit.viewmodel.PackageViewModel
import com.dallevex.nimogameassist.utils.ImageLoader
import com.calnorel.wup.nimobase.GetNobleFansRecordsRsp
import com.dallevex.nimogameassist.openlive.gfit.NewGiftIconHelper

/**
 * @description: 粉丝记录
 */
class CommunityRecordFragment : BaseFragment() {

  private val adapter = NobleRecordAdapter()

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
    return LayoutInflater.from(context).inflate(2131493206, container, false)
  }

  override fun onActivityCreated(savedInstanceState: Bundle?) {
    super.onActivityCreated(savedInstanceState)
    // Scoping to the activity shares one model instance, and its data, with any other fragment of
    // that activity that asks for the same class.
    val model = ViewModelProviders.of(activity!!).get(PackageViewModel::class.java)
    model.fetchNobleFansRecords()

    requireView().findViewById<RecyclerView>(R.id.rv_list).layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
    requireView().findViewById<RecyclerView>(R.id.rv_list).adapter = adapter
    // When a response has an empty record list, only the totals change, and the list and empty
    // image keep their current visibility.
    model.recordsLiveData.observe(this, Observer { rsp: GetNobleFansRecordsRsp ->
      requireView().findViewById<TextView>(R.id.tv_new_fans).text = rsp.lTotalFansValue.toString()
      requireView().findViewById<TextView>(R.id.tv_noble).text = rsp.lTotalNobleValue.toString()
      if (rsp.vRecord.size != 0) {
        requireView().findViewById<RecyclerView>(R.id.rv_list).visibility = View.VISIBLE
        requireView().findViewById<ImageView>(R.id.iv_empty).visibility = View.GONE
        adapter.setData(rsp)
      }
    })

  }

  override fun onDestroyView() {
    super.onDestroyView()
  }

  private class NobleRecordAdapter : RecyclerView.Adapter<RecordViewHolder>() {

    private var response: GetNobleFansRecordsRsp? = null

    override fun onBindViewHolder(vh: RecordViewHolder, i: Int) {
      // getItemCount is zero while no response is stored, so rows are bound only after setData has
      // run.
      val record = response!!.vRecord[i]
      ImageLoader.loadIfNotEmpty(record.sAvatarUrl, vh.itemView.findViewById<ImageView>(R.id.iv_avatar))
      vh.itemView.findViewById<TextView>(R.id.tv_name).text = record.sNickName

      var operationText = ""
      // These defaults remain for any operation type other than 1 or 2, giving empty text in this
      // colour.
      var operationColor = "#1A1A1A"

      when (record.iOpType) {
        // Operation type 1 shows text only, choosing between two strings by iType, and hides both
        // badge views.
        1 -> {
          operationText = getString(if (record.iType == 1) 2131823545 else 2131823546)
          vh.itemView.findViewById<FansBadgeView>(R.id.fans_badge_view).visibility = View.GONE
          vh.itemView.findViewById<ImageView>(R.id.iv_noble_level).visibility = View.GONE
          operationColor = "#622DF7"
        }
        // Operation type 2 is a level change shown in its own colour. iType 1 shows the noble
        // level icon for iOpRecord, and iType 2 shows a fan badge built from iOpRecord plus the
        // name and icons in mExtraData.
        2 -> {
          operationColor = "#FFA526"
          when (record.iType) {
            1 -> {
              //贵族等级更新
              operationText = getString(2131823550)
              vh.itemView.findViewById<FansBadgeView>(R.id.fans_badge_view).visibility = View.GONE
              vh.itemView.findViewById<ImageView>(R.id.iv_noble_level).visibility = View.VISIBLE
              vh.itemView.findViewById<ImageView>(R.id.iv_noble_level).setImageResource(NewGiftIconHelper.getInstance().getNobelIcon(record.iOpRecord))
            }
            2 -> {
              //粉丝徽章等级更新
              operationText = getString(2131823549)
              vh.itemView.findViewById<FansBadgeView>(R.id.fans_badge_view).visibility = View.VISIBLE
              vh.itemView.findViewById<FansBadgeView>(R.id.fans_badge_view).setLeftIcon(MapEx.get(record.mExtraData, "sExtraIcon", ""))
              // Missing keys in mExtraData fall back to the given defaults, so a record without
              // them still builds a badge.
              vh.itemView.findViewById<FansBadgeView>(R.id.fans_badge_view).initData(record.iOpRecord, MapEx.get(record.mExtraData, "sFansBadgeName", "no"), MapEx.get(record.mExtraData, "sFansBadgeIcon", ""), 1)
              vh.itemView.findViewById<ImageView>(R.id.iv_noble_level).visibility = View.GONE
            }
          }
        }
      }
      vh.itemView.findViewById<TextView>(R.id.tv_option).text = operationText
      // Text and colour are set after the when for every case, so a recycled row always gets both
      // replaced.
      vh.itemView.findViewById<TextView>(R.id.tv_option).setTextColor(Color.parseColor(operationColor))
    }

    override fun onCreateViewHolder(parent: ViewGroup, i: Int): RecordViewHolder {
      return RecordViewHolder(LayoutInflater.from(parent.context).inflate(2131493286, parent, false))
    }

    override fun getItemCount(): Int {
      return response?.vRecord?.size ?: 0
    }

    fun setData(data: GetNobleFansRecordsRsp) {
      this.response = data
      // Each response replaces the previous one as a whole, so the entire list is refreshed.
      notifyDataSetChanged()
    }

    private fun getString(resId: Int): String {
      return ResourceUtil.getString(App.get(), resId)
    }
  }

  private class RecordViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

}
