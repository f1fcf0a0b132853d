/*
 * Shows a panel that lists a gift's random effects in a six-column grid. The panel is inflated
 * from a ViewStub the first time show is called. setRandomGiftInfo hands the server response to
 * RandomGiftAdapter, which copies vProgress and records the currently chosen effect in
 * GiftSelected. Tapping a cell whose effect is selectable updates both the response and
 * GiftSelected and then rebinds the grid. Until show has run, adapter is null, so
 * setRandomGiftInfo does nothing.
 */
package com.dallevex.nimo.gift.giftFragment

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewStub
import android.widget.ImageView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dallevex.nimo.common.config.imageurlreplace.ImageRequestUrlReplaceImpl
import com.dallevex.nimo.commons.utils.setCornerAfterLollipop
import com.dallevex.nimo.gift.R
import com.dallevex.nimo.gift.manager.GiftSelected
import com.dallevex.nimo.utils.CommonUtil
import com.dallevex.nimo.utils.ResourceUtils
import com.dallevex.nimo.utils.ToastUtil
import com.calnorel.wup.giftlist.GetRandomEffectProgressRsp
import com.calnorel.wup.giftlist.RandomEffectProgress
import huya.com.image.manager.ImageLoadManager

class RandomGiftTips(val viewStub: ViewStub) {
    private var randomGiftView: View? = null
    private var clickListener: View.OnClickListener? = null
    private var ivRule: ImageView? = null
    private var rcvList: RecyclerView? = null
    private var adapter: RandomGiftAdapter? = null

    /**
     * Returns false before the first show because the view does not exist yet.
     */
    fun isShowing() = randomGiftView != null && randomGiftView?.visibility == View.VISIBLE

    fun show() {
        // A ViewStub can be inflated only once, so the inflated view is cached. Later calls only
        // change its visibility.
        randomGiftView = randomGiftView ?: run {
            viewStub.inflate().also {
                initView(it)
            }
        }
        randomGiftView?.visibility = View.VISIBLE
    }

    private fun initView(giftView: View) {
        ivRule = giftView.findViewById(R.id.iv_rule)
        rcvList = giftView.findViewById(R.id.rcv_list)
        //倒序布局镜像
        if (CommonUtil.isLayoutRTL()) {
            giftView.findViewById<ImageView>(R.id.iv_random_gift_bg).scaleX = -1.0f
        }

        adapter = RandomGiftAdapter()
        rcvList?.layoutManager = GridLayoutManager(giftView.context, 6, GridLayoutManager.VERTICAL, false)
        rcvList?.adapter = adapter
        // The listener is read at click time, so setRuleClickListener works whether it is called
        // before or after show.
        ivRule?.setOnClickListener { clickListener?.onClick(ivRule) }
    }

    fun setRandomGiftInfo(giftId: Int, info: GetRandomEffectProgressRsp) {
        adapter?.setData(giftId, info)
    }

    fun setRuleClickListener(listener: View.OnClickListener?) {
        clickListener = listener
    }

    fun hide() {
        randomGiftView?.visibility = View.GONE
    }

    class RandomGiftAdapter : RecyclerView.Adapter<ItemViewHolder>() {
        var giftId = 0
        var info: GetRandomEffectProgressRsp? = null
        val dataList: MutableList<RandomEffectProgress> = mutableListOf()

        /**
         * This blurred URL rewrite is applied only to previews of effects that are not unlocked.
         */
        private val urlReplace = ImageRequestUrlReplaceImpl().apply {
            setBlur(5)
        }

        fun setData(giftId: Int, info: GetRandomEffectProgressRsp) {
            this.giftId = giftId
            this.info = info

            // Each call replaces the list instead of appending to it. If vProgress is null, the
            // list stays empty.
            dataList.clear()
            info.vProgress?.let {
                dataList.addAll(it)
                // The chosen effect is copied into GiftSelected only when it is in the list and
                // selectable (iIsSelectAvailable == 1). Otherwise GiftSelected keeps its previous
                // value.
                if (!TextUtils.isEmpty(info.sNowChosenAnimEffectID)) {
                    for (item in info.vProgress) {
                        if (item.iIsSelectAvailable == 1 && info.sNowChosenAnimEffectID == item.sAnimEffectID) {
                            GiftSelected.getInstance().setSelectedSubId(giftId, item.sAnimEffectID)
                            break
                        }
                    }
                }
            }
            notifyDataSetChanged()
        }

        override fun getItemCount() = dataList.size

        override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
            // getOrNull skips binding for a position that is no longer in the list.
            dataList.getOrNull(position)?.let { progress ->
                holder.itemView.setOnClickListener {
                    // Tapping the effect that is already chosen and selectable does nothing.
                    if (!TextUtils.isEmpty(info?.sNowChosenAnimEffectID) && info?.sNowChosenAnimEffectID.equals(progress.sAnimEffectID)
                            && progress.iIsSelectAvailable == 1) {
                        return@setOnClickListener
                    }

                    if (progress.iIsSelectAvailable == 1) {
                        // This writes to the shared response object, so later binds highlight this
                        // cell. notifyDataSetChanged then redraws every cell so the old choice
                        // loses its highlight.
                        info?.sNowChosenAnimEffectID = progress.sAnimEffectID
                        GiftSelected.getInstance().setSelectedSubId(giftId, progress.sAnimEffectID)
                        notifyDataSetChanged()
                    } else {
                        ToastUtil.showShort(R.string.randomgift_unlock_toast)
                    }
                }

                holder.ivPreview.setCornerAfterLollipop(ResourceUtils.getDimenInt(holder.itemView.context, R.dimen.dp2))
                // Unlocked effects load their preview as is. Locked effects load it through the
                // blur rewrite.
                if (progress.iIsUnlocked == 1) {
                    ImageLoadManager.getInstance().with(holder.itemView.context)
                            .url(progress.sPreviewUrl)
                            .into(holder.ivPreview)
                } else {
                    ImageLoadManager.getInstance().with(holder.itemView.context)
                            .imageRequestUrlReplace(urlReplace)
                            .url(progress.sPreviewUrl)
                            .into(holder.ivPreview)
                }

                holder.ivSr.visibility = if (progress.iIsSRAnim == 1) View.VISIBLE else View.GONE
                // The foreground follows a priority order: selected, then SR, then normal. For
                // example, a chosen SR effect gets the selected frame while ivSr stays visible.
                if (progress.iIsSelectAvailable == 1 && !TextUtils.isEmpty(info?.sNowChosenAnimEffectID)
                        && info?.sNowChosenAnimEffectID.equals(progress.sAnimEffectID)) {
                    holder.ivFg.setImageResource(R.drawable.fg_random_gift_selected)
                } else if (progress.iIsSRAnim == 1) {
                    holder.ivFg.setImageResource(R.drawable.fg_random_gift_sr)
                } else {
                    holder.ivFg.setImageResource(R.drawable.fg_random_gift_normal)
                }
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
            return ItemViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.living_room_random_gift_item,
                    parent, false))
        }
    }

    class ItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val ivPreview: ImageView = itemView.findViewById(R.id.iv_preview)
        val ivSr: ImageView = itemView.findViewById(R.id.iv_sr)
        val ivFg: ImageView = itemView.findViewById(R.id.iv_fg)
    }
}
