/*
 * Shows a grid of customizable gifts in a RecyclerView; each CustomizeGiftInfo row is looked up as
 * a GiftItem through GiftManager before it is bound. The selection lives in the shared
 * CustomGiftSelected singleton. A tap updates it and rebinds both the old and the new row, so only
 * the selected cell is enlarged, highlighted and animated. Rows come only from setGiftData, and a
 * row whose gift cannot be found is bound invisible. The pop-in animation runs only when the
 * selected gift differs from the last ID stored in GiftSelected, so rebinding the same selection
 * does not replay it.
 */
package com.dallevex.nimo.gift.giftFragment

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.dallevex.nimo.common.widget.PathLottieView
import com.dallevex.nimo.gift.R
import com.dallevex.nimo.gift.api.info.GiftAnimationEffectPath
import com.dallevex.nimo.gift.manager.CustomGiftSelected
import com.dallevex.nimo.gift.manager.GiftManager
import com.dallevex.nimo.gift.manager.GiftSelected
import com.dallevex.nimo.gift.manager.NewGiftIconHelper
import com.dallevex.nimo.gift.view.GiftTipsDialog
import com.dallevex.nimo.gift.view.SpringInterpolator
import com.dallevex.nimo.messagebus.NiMoMessageBus
import com.dallevex.nimo.utils.CommonUtil
import com.dallevex.nimo.utils.CommonViewUtil
import com.dallevex.nimo.utils.FileUtil
import com.dallevex.nimo.utils.ResourceUtils
import com.calnorel.wup.giftlist.CustomizeGiftInfo
import com.calnorel.wup.nimobase.GiftItem
import huya.com.image.manager.ImageLoadManager

class CustomListAdapter(var mIsLandscape: Boolean, var mContext: Context, mRoomType: Int) :
    RecyclerView.Adapter<CustomListAdapter.ItemViewHolder>() {
    val channelType: Int = 0
    /**
     * Created on the first long press and then reused, so later changes to mIsLandscape do not
     * reach a dialog that already exists.
     */
    private var mGiftTipsDialog: GiftTipsDialog? = null
    private val mRoomType: Int;

    init {
        this.mRoomType = mRoomType
    }

    /**
     * Replaced as a whole by setGiftData; getItemCount and onBindViewHolder read from it.
     */
    private val dataList = ArrayList<CustomizeGiftInfo>()
    var dp6 = ResourceUtils.getDimenInt(mContext, R.dimen.dp6)
    var dp16 = ResourceUtils.getDimenInt(mContext, R.dimen.dp16)
    var dp29 = ResourceUtils.getDimenInt(mContext, R.dimen.dp29)
    var ndp22 = -ResourceUtils.getDimenInt(mContext, R.dimen.dp22)
    /**
     * Icon edge length for the selected cell; mDefaultSize is used for every other cell, and
     * onBindViewHolder writes the chosen value into the icon's layout params.
     */
    private var mSelectSize = ResourceUtils.getDimenInt(mContext, R.dimen.dp64)
    private var mDefaultSize = ResourceUtils.getDimenInt(mContext, R.dimen.dp56)

    /**
     * Loops the Lottie animation from disk when its JSON file exists. The static bitmap is cleared
     * first so it does not show under the animation. If the file is missing, the static icon is
     * loaded instead.
     */
    private fun setAnimationIcon(holder: ItemViewHolder, path: GiftAnimationEffectPath, item: GiftItem) {
        if (FileUtil.isFileExists(path.json)) {
            holder.imageView.setImageResource(0)
            holder.imageView.setRepeatCount(Integer.MAX_VALUE)
            holder.imageView.setFilePath(path.json, path.imagesFolder)
        } else {
            setStaticIcon(item, holder)
        }
    }

    /**
     * Loads only while the context is a valid Activity; otherwise the recycled view keeps whatever
     * image it already had.
     */
    private fun setStaticIcon(item: GiftItem, holder: ItemViewHolder) {
        val context = mContext
        if (context is Activity && !CommonViewUtil.isInvalidActivity(context)) {
            ImageLoadManager.getInstance().with(mContext)
                .url(item.tGiftResource.sIcon)
                .into(holder.imageView)
        }
    }

    private fun showGiftTipsDialog(item: GiftItem, view: View) {
        if (mGiftTipsDialog == null) {
            mGiftTipsDialog = GiftTipsDialog(mContext, mRoomType, mIsLandscape);
        }
        mGiftTipsDialog?.show(view, item, null)
    }

    override fun getItemCount(): Int {
        return dataList.size;
    }

    /**
     * The whole list is replaced, so the adapter refreshes every row rather than reporting item
     * changes.
     */
    fun setGiftData(list: List<CustomizeGiftInfo>) {
        dataList.clear();
        dataList.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * Reads the old selection before updateSelectItem replaces it, so the old row can still be
     * found by ID and rebound. For example, with index 3 selected, tapping index 5 rebinds 3 and
     * then 5. If the old gift is not in this list, only the tapped row is rebound.
     */
    private fun updateSelected(position: Int, info: CustomizeGiftInfo) {
        var selectItem = CustomGiftSelected.instance.selectItem;
        if (selectItem != null) {
            for (j in 0 until dataList.size) {
                if (dataList.get(j).iGiftID == selectItem.iGiftID) {
                    notifyItemChanged(j)
                    break
                }
            }
        }
        CustomGiftSelected.instance.updateSelectItem(info)
        notifyItemChanged(position);
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        var customInfoItem: CustomizeGiftInfo? = null
        var giftItem: GiftItem? = null
        // Guards against a position beyond the current list; that case falls through to the
        // invisible branch.
        if (dataList.size > position) {
            customInfoItem = dataList.get(position);
            giftItem = GiftManager.instance.getGiftById(customInfoItem.iGiftID)
        }
        if (giftItem == null || customInfoItem == null) {
            // INVISIBLE rather than GONE keeps the cell's slot in the grid.
            holder.itemView.visibility = View.INVISIBLE
            return
        }
        holder.itemView.visibility = View.VISIBLE

        // Only landscape overrides the text color; portrait keeps the color from the layout.
        if (mIsLandscape) {
            holder.tvName.setTextColor(ResourceUtils.getColor(R.color.common_text_white))
        }
        holder.tvName.text = giftItem.sGiftName
        val hasDiamond = giftItem.iCostDiamond > 0
        val hasBean = giftItem.iCostBean > 0
        val hasFCoin = giftItem.iFCoin > 0

        // The first currency with a positive cost wins, checked in the order coin, diamond, bean,
        // FCoin. For example, coin 0, diamond 10, bean 5 shows "10" with the diamond icon.
        if (giftItem.iCostCoin > 0) {
            holder.tvPrice.text = giftItem.iCostCoin.toString()
            holder.ivUnitIcon.setImageResource(R.drawable.ic_gift_coin)
        } else if (hasDiamond) {
            holder.tvPrice.text = giftItem.iCostDiamond.toString()
            holder.ivUnitIcon.setImageResource(R.drawable.gift_dialog_bottom_diamond)
        } else if (hasBean) {
            if (giftItem.iCostBean > 0) {
                holder.tvPrice.text = giftItem.iCostBean.toString()
            }
            holder.ivUnitIcon.setImageResource(R.drawable.ic_account_unit_chips)
        } else if (hasFCoin) {
            holder.tvPrice.text = giftItem.iFCoin.toString()
            holder.ivUnitIcon.setImageResource(R.drawable.ic_world_cup_coin)
        } else {
            holder.tvPrice.text = ""
            holder.ivUnitIcon.setImageDrawable(null)
        }
        // With no gift resource, the listeners and images are cleared so a recycled view keeps
        // neither the old gift's clicks nor its animation. The method returns before the selection
        // styling, so tvExpired and the icon size stay as they were.
        if (null == giftItem.tGiftResource) {
            holder.itemView.setOnClickListener(null)
            holder.itemView.setOnLongClickListener(null)
            holder.imageView.pauseAnimation()
            holder.imageView.setImageResource(0)
            holder.imgBg.setImageResource(0)
            return
        }

        // Captures the position at bind time; updateSelected's notifyItemChanged calls rebind the
        // affected rows, so this value stays current.
        holder.itemView.setOnClickListener {
            updateSelected(position, customInfoItem)
        }

        // Returning false leaves the long press unconsumed, so the view may also deliver a click
        // when the finger lifts.
        holder.itemView.setOnLongClickListener { view ->
            updateSelected(position, customInfoItem)
            showGiftTipsDialog(giftItem, view)
            false
        }

        val selectItem = CustomGiftSelected.instance.selectItem;
        var size = mDefaultSize
        // The selected cell is matched by gift ID, not by position.
        if (selectItem != null && selectItem!!.iGiftID == giftItem.iGiftId) {
            holder.tvExpired.visibility = View.GONE
            // The first time a new gift is selected, its "new" mark is cleared and a bus event
            // announces the change.
            if (NewGiftIconHelper.getInstance().isNewGift(giftItem)) {
                NewGiftIconHelper.getInstance().turnOldGift(giftItem)
                NiMoMessageBus.get().with("living_room_gift_mark_old", java.lang.Boolean.TYPE)
                    .setValue(true)
            }
            val _path = GiftManager.instance.getGiftAnimationEffectPath(giftItem.tGiftResource.sDynamicResource)
            holder.imgBg.setImageResource(R.drawable.bg_give_gift_item_enabled_new)
            // Pops the cell from 40% to 110% and back to full size in 200 ms, while the icon drops
            // by dp16 and springs back over 800 ms.
            var animator = ObjectAnimator.ofPropertyValuesHolder(
                holder.root,
                PropertyValuesHolder.ofFloat("scaleX", 0.4f, 1.1f, 1f),
                PropertyValuesHolder.ofFloat("scaleY", 0.4f, 1.1f, 1f)
            )
            animator.duration = 200


            var translate = ObjectAnimator
                .ofFloat(
                    holder.imageView, "translationY", 0.0F, dp16.toFloat(), 0F
                )
            translate.duration = 800
            translate.interpolator = SpringInterpolator()
            val set = AnimatorSet()
            set.playTogether(animator, translate)
            // Recording the ID after starting the animation stops later rebinds of the same
            // selection from replaying it.
            if (GiftSelected.getInstance().getLastGiftAnimateId() != giftItem.iGiftId
            ) {
                set.start()
                GiftSelected.getInstance().setLastGiftAnimateId(giftItem.iGiftId)
            }
            setAnimationIcon(holder, _path, giftItem)
            holder.tvName.visibility = View.VISIBLE
            size = mSelectSize
        } else {
            // Unselected cells show the expired label when iStatus is 0.
            holder.tvExpired.visibility = if (customInfoItem.iStatus == 0) View.VISIBLE else View.GONE
            holder.imgBg.setImageResource(0)
            holder.imageView.pauseAnimation()
            setStaticIcon(giftItem, holder)
            holder.tvName.visibility = View.VISIBLE
        }
        // The size is applied only when the icon already has MarginLayoutParams; for example, it
        // is dp64 when selected and dp56 otherwise.
        var lp = holder.imageView.layoutParams
        if (null != lp && lp is ViewGroup.MarginLayoutParams) {
            lp.width = size
            lp.height = size
        }
    }


    inner class ItemViewHolder(itemView: View, isLandscape: Boolean) :
        RecyclerView.ViewHolder(itemView) {
        lateinit var tvName: TextView
        lateinit var imgBg: ImageView
        lateinit var tvPrice: TextView
        lateinit var imageView: PathLottieView
        lateinit var ivUnitIcon: ImageView
        lateinit var root: ConstraintLayout
        lateinit var tvExpired: TextView

        init {
            tvName = itemView.findViewById(R.id.tv_name)
            imgBg = itemView.findViewById(R.id.img_gift_item_bg)
            tvPrice = itemView.findViewById(R.id.tv_price)
            imageView = itemView.findViewById(R.id.iv_icon)
            ivUnitIcon = itemView.findViewById(R.id.iv_unit_icon)
            root = itemView.findViewById(R.id.ll_original)
            tvExpired = itemView.findViewById(R.id.tv_expired)
            // Mirrors the inner layout when the device uses a right-to-left layout direction.
            if (CommonUtil.isLayoutRTL(itemView.context)) {
                CommonUtil.setLayoutDirection(root, true);
            }
            if (isLandscape) {
                itemView.layoutParams = ViewGroup.LayoutParams(
                    ResourceUtils.getDimenInt(itemView.context, R.dimen.dp105),
                    ResourceUtils.getDimenInt(itemView.context, R.dimen.dp110)
                )
            } else {
                // Portrait cells take a quarter of the screen width, so four fit in a row; for
                // example, 1080 px gives 270 px. If the width is not positive, the inflated params
                // are left unchanged.
                var i = CommonUtil.getScreenWidth(itemView.context) / 4;
                if (i > 0) {
                    itemView.layoutParams = ViewGroup.LayoutParams(
                        i,
                        ResourceUtils.getDimenInt(itemView.context, R.dimen.dp110)
                    )
                }
            }
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        // Inflated without a parent, so the holder's init assigns the item's LayoutParams itself.
        val view = LayoutInflater.from(parent.context).inflate(R.layout.custom_gift_view_item_layout, null)
        return ItemViewHolder(view, mIsLandscape)
    }
}
