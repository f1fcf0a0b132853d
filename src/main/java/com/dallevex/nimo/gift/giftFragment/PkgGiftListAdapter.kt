/*
 * Binds package gift entries into grid cells that show the gift's name, its price with a currency
 * icon picked by business id, the owned count and a remaining-time badge. Selection state lives in
 * PackageViewModel: each bind compares its bean with the model's selected item, enlarging and
 * animating the selected cell and playing its Lottie file when one exists, and loading a static
 * icon otherwise. A click queues rebinds for the old and new rows and then updates the model; a
 * long click also opens a reused tips dialog. setGiftData replaces the whole list, while
 * refreshGiftAvailableTime changes one gift's timer in place.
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
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.dallevex.nimo.common.widget.PathLottieView
import com.dallevex.nimo.commons.views.widget.LightingAnimationView
import com.dallevex.nimo.gift.R
import com.dallevex.nimo.gift.api.info.GiftAnimationEffectPath
import com.dallevex.nimo.gift.bean.PackageBean
import com.dallevex.nimo.gift.manager.GiftManager
import com.dallevex.nimo.gift.manager.GiftSelected
import com.dallevex.nimo.gift.view.GiftTipsDialog
import com.dallevex.nimo.gift.view.SpringInterpolator
import com.dallevex.nimo.gift.viewmodel.PackageViewModel
import com.dallevex.nimo.utils.CommonUtil
import com.dallevex.nimo.utils.CommonViewUtil
import com.dallevex.nimo.utils.FileUtil
import com.dallevex.nimo.utils.ResourceUtils
import com.calnorel.wup.nimobase.GiftItem

import huya.com.image.manager.ImageLoadManager

/**
 * isLand selects fixed cell sizes and white name text; roomType is only handed to the tips dialog.
 */
class PkgGiftListAdapter(var context: Context, var isLand: Boolean, var roomType: Int): RecyclerView.Adapter<PkgGiftListAdapter.GiftItemViewHolder>() {

    /**
     * Backing rows: setGiftData replaces them all, and refreshGiftAvailableTime mutates beans in
     * place.
     */
    private var list = mutableListOf<PackageBean.DataBean.PackageGiftInfosViewsBean>()

    private val dp6 = ResourceUtils.getDimenInt(context, R.dimen.dp6)
    /**
     * Vertical offset of the selection bounce.
     */
    private val dp16 = ResourceUtils.getDimenInt(context, R.dimen.dp16)
    private val dp29 = ResourceUtils.getDimenInt(context, R.dimen.dp29)
    private val dp22 = -ResourceUtils.getDimenInt(context, R.dimen.dp22)

    /**
     * Icon width and height in pixels: mSelectSize for the selected cell, mDefaultSize for every
     * other cell.
     */
    private var mSelectSize = ResourceUtils.getDimenInt(context, R.dimen.dp64)
    private var mDefaultSize = ResourceUtils.getDimenInt(context, R.dimen.dp56)

    /**
     * Looks up the cell's views once and sizes the cell for the current orientation.
     */
    class GiftItemViewHolder(itemView: View, isLand: Boolean) :
        RecyclerView.ViewHolder(itemView) {

        var tvName: TextView = itemView.findViewById(R.id.tv_name)
        var imgBg: ImageView = itemView.findViewById(R.id.img_gift_item_bg)
        var tvGiftNum: TextView = itemView.findViewById(R.id.tv_gift_count)
        var tvPrice: TextView = itemView.findViewById(R.id.tv_price)
        var imageView: PathLottieView = itemView.findViewById(R.id.iv_icon)
        var ivUnitIcon: ImageView = itemView.findViewById(R.id.iv_unit_icon)
        var boxIcon: ImageView = itemView.findViewById(R.id.flt_box_gift)
        var root: ConstraintLayout = itemView.findViewById(R.id.ll_original)
        var ivSubScriptIcon: ImageView = itemView.findViewById(R.id.iv_subScript_type)
        var tvSubScriptTimer: TextView = itemView.findViewById(R.id.tv_subScript_timer)
        var fltContributeUserAvatar: FrameLayout = itemView.findViewById(R.id.flt_contribute_user_avatar)
        var ivContributeUserAvatar: ImageView = itemView.findViewById(R.id.iv_contribute_user_avatar)
        var tvContributeUsername: TextView = itemView.findViewById(R.id.tv_contribute_user_name)
        var laContributeSlashView: LightingAnimationView = itemView.findViewById(R.id.la_contribute_user_slash)

        init {
            if (CommonUtil.isLayoutRTL(itemView.getContext())) {
                CommonUtil.setLayoutDirection(root, true)
            }
            // Landscape cells get a fixed 105 by 110 dp box.
            if (isLand) {// 横屏专用的包裹礼物layout param
                itemView.layoutParams = ViewGroup.LayoutParams(ResourceUtils.getDimenInt(itemView.getContext(), R.dimen.dp105),
                    ResourceUtils.getDimenInt(itemView.getContext(), R.dimen.dp110))
            } else {// 竖屏
                // Portrait cells take a quarter of the screen width, so four fit across; a zero
                // width skips the assignment.
                val screenWidth = CommonUtil.getScreenWidth(itemView.getContext()) / 4
                if (screenWidth > 0) {
                    itemView.layoutParams = ViewGroup.LayoutParams(screenWidth,
                        ResourceUtils.getDimenInt(itemView.getContext(), R.dimen.dp110))
                }
            }
        }
    }

    override fun onBindViewHolder(holder: GiftItemViewHolder, position: Int) {
        // Skips positions outside the list, for example a bind that arrives after the list has
        // shrunk.
        if (list.size <= position) return
        if (list[position] == null) return
        val bean = list[position]
        // Holders are recycled, so visibility and every badge below are reset before being shown
        // again.
        holder.itemView.visibility = View.VISIBLE
        if (isLand) {
            holder.tvName.setTextColor(ResourceUtils.getColor(R.color.common_text_white))
        }
        val businessId = bean.businessId.toString()
        holder.tvName.text = bean.giftName
        holder.tvPrice.text = bean.price.toString() + ""
        // Unknown business ids clear the unit icon with resource 0.
        when (businessId) {
            "1002" -> {
                holder.ivUnitIcon.setImageResource(R.drawable.gift_dialog_bottom_diamond)
            }
            "1003" -> {
                holder.ivUnitIcon.setImageResource(R.drawable.ic_gift_coin)
            }
            "3008" -> {
                holder.ivUnitIcon.setImageResource(R.drawable.ic_account_unit_chips)
            }
            else -> {
                holder.ivUnitIcon.setImageResource(0)
            }
        }
        // The avatar frame and box icon are always hidden here; only the timer badge can be shown
        // again further down.
        holder.ivSubScriptIcon.visibility = View.GONE
        holder.tvSubScriptTimer.visibility = View.GONE
        holder.fltContributeUserAvatar.visibility = View.GONE
        holder.boxIcon.visibility = View.GONE
        val effectPath = GiftManager.instance.getGiftAnimationEffectPath(bean.dynamicIcon)
        val giftId = bean.giftId
        var size = mDefaultSize
        // Counts above 999 are capped in the text, so 1200 shows "999+"; zero or a negative count
        // hides the label.
        val pkgItemCountById = PackageViewModel.getModel().getPkgItemCountById(bean.giftId)
        if (pkgItemCountById > 0) {
            holder.tvGiftNum.visibility = View.VISIBLE
            if (pkgItemCountById > 999) {
                holder.tvGiftNum.text = "999+"
            } else {
                holder.tvGiftNum.text = pkgItemCountById.toString()
            }
        } else {
            holder.tvGiftNum.visibility = View.GONE
        }
        // The selected cell gets the larger icon, the enabled background and its animated icon.
        if (null != PackageViewModel.getModel().getSelectItem()
            && PackageViewModel.getModel().getSelectItem()?.giftId == giftId) {
            size = mSelectSize
            holder.imgBg.setImageResource(R.drawable.bg_give_gift_item_enabled_new)
            // The pop-in plays only when the model reports a different last-animated id, and this
            // gift id is then written to GiftSelected.
            if (PackageViewModel.getModel().getLastPackageAnimateId() != giftId) {
                // Scales the whole cell from 0.4 up to 1.1 and then back to 1.0 over 200 ms.
                val animator: ObjectAnimator = ObjectAnimator.ofPropertyValuesHolder(
                    holder.root,
                    PropertyValuesHolder.ofFloat("scaleX", 0.4f, 1.1f, 1.0f),
                    PropertyValuesHolder.ofFloat("scaleY", 0.4f, 1.1f, 1.0f)
                )
                animator.setDuration(200)

                // Runs alongside the scale, moving the icon down by dp16 and back with a spring
                // curve over 800 ms.
                val animatorBounce: ObjectAnimator =
                    ObjectAnimator.ofFloat(holder.imageView, "translationY", 0f, dp16.toFloat(), 0f)
                animatorBounce.setDuration(800)
                animatorBounce.setInterpolator(SpringInterpolator())

                val animatorSet = AnimatorSet()
                animatorSet.playTogether(animator, animatorBounce)
                animatorSet.start()
                GiftSelected.getInstance().lastGiftAnimateId = giftId
            }
            setAnimationIcon(holder, effectPath, bean)

        }
        else {
            // Unselected cells clear the background, stop any Lottie playback and show the static
            // icon.
            holder.imgBg.setImageResource(0)
            holder.imageView.pauseAnimation()
            setStaticIcon(bean, holder)

            if (null != bean.getSubPackageGiftViews()) {
                if (bean.getSubPackageGiftViews().isNotEmpty()) {
                    // Only the first sub-entry is read, and its timeLeft is converted from
                    // milliseconds to whole seconds.
                    val remainTime: Long = (bean.getSubPackageGiftViews()!![0] as PackageBean.DataBean.PackageGiftInfosViewsBean.SubPackageGiftViewsBean).timeLeft / 1000

                    if (remainTime <= 0) {
                        holder.tvSubScriptTimer.text = "0 min"
                        holder.tvSubScriptTimer.visibility = View.VISIBLE
                    } else if (remainTime <= 3600) {
                        // Rounds up to whole minutes: 90 s gives 1 + 1 = 2 min, and 120 s gives
                        // exactly 2 min.
                        var remainM = (remainTime / 60).toInt() + if (remainTime % 60 == 0L) 0 else 1
                        if (remainM == 0) remainM = 1
                        holder.tvSubScriptTimer.text = "$remainM min"
                        holder.tvSubScriptTimer.visibility = View.VISIBLE
                    } else if (remainTime <= 86400) { // <1天时, 显示N小时
                        // Rounds up to whole hours: 3601 s gives 1 + 1 = 2 h.
                        var remainH = (remainTime/(60L*60)).toInt() + if (remainTime % (60 * 60) == 0L) 0 else 1
                        holder.tvSubScriptTimer.text = "$remainH h"
                        holder.tvSubScriptTimer.visibility = View.VISIBLE
                    } else { // >1天时, 显示N天
                        // Rounds up to whole days: 90000 s gives 1 + 1 = 2 d.
                        var remainD = (remainTime/(60L*60*24)).toInt() + if (remainTime % (60 * 60 * 24) == 0L) 0 else 1
                        holder.tvSubScriptTimer.text = "$remainD d"
                        holder.tvSubScriptTimer.visibility = View.VISIBLE
                    }
                }
            }
        }
        // The cast requires the icon's layout params to be MarginLayoutParams; the size chosen
        // above is written into them.
        val layoutParams: ViewGroup.MarginLayoutParams = holder.imageView.layoutParams as ViewGroup.MarginLayoutParams
        layoutParams.width = size
        layoutParams.height = size

        // The rebinds queued by updateSelectedUI run on a later layout pass, after
        // updateSelectItem, so both rows read the new selection.
        holder.itemView.setOnClickListener {
            updateSelectedUI(position)
            PackageViewModel.getModel().updateSelectItem(bean)
        }

        holder.itemView.setOnLongClickListener {
            updateSelectedUI(position)
            PackageViewModel.getModel().updateSelectItem(bean)
            val giftItem = GiftManager.instance.getGiftById(bean.giftId)
            if (giftItem != null) {
                showGiftTipsDialog(giftItem, bean, it)
            }
            // Returning false leaves the long press unconsumed.
            false
        }

        // In right-to-left layouts the timer badge and its background are mirrored.
        if (CommonUtil.isLayoutRTL(holder.itemView.context)) {
            holder.tvSubScriptTimer.background.setAutoMirrored(true)
            CommonUtil.setLayoutDirection(holder.tvSubScriptTimer, true)
        }
    }

    /**
     * Loops the Lottie animation from the json and images folder when the json file exists, and
     * falls back to the static icon when it does not.
     */
    private fun setAnimationIcon(
        holder: GiftItemViewHolder,
        path: GiftAnimationEffectPath,
        bean: PackageBean.DataBean.PackageGiftInfosViewsBean
    ) {
        if (FileUtil.isFileExists(path.json)) {
            holder.imageView.setImageResource(0)
            holder.imageView.setRepeatCount(Int.MAX_VALUE)
            holder.imageView.setFilePath(
                path.json,
                path.imagesFolder
            )
        } else {
            setStaticIcon(bean, holder)
        }
    }

    /**
     * Loads the icon URL only when the context is an Activity that CommonViewUtil accepts as
     * valid; otherwise the image view is left unchanged.
     */
    private fun setStaticIcon(
        bean: PackageBean.DataBean.PackageGiftInfosViewsBean,
        holder: GiftItemViewHolder
    ) {
        val context = this.context
        if (context is Activity) {
            if (!CommonViewUtil.isInvalidActivity(context)) {
                ImageLoadManager.getInstance().with(this.context).url(bean.icon).into(holder.imageView)
            }
        }
    }

    /**
     * Created on the first long press and reused afterwards with the same context, roomType and
     * isLand.
     */
    private var mGiftTipsDialog: GiftTipsDialog? = null
    private fun showGiftTipsDialog(giftItem: GiftItem, bean: PackageBean.DataBean.PackageGiftInfosViewsBean, view: View) {
        if (null == mGiftTipsDialog) {
            mGiftTipsDialog =
                GiftTipsDialog(context, roomType, isLand)
        }
        mGiftTipsDialog?.show(view, giftItem, bean)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GiftItemViewHolder {
        // Inflated without a parent, so the holder's init supplies the layout params.
        val view = LayoutInflater.from(parent.context).inflate(R.layout.gift_view_item_layout, null)
        return GiftItemViewHolder(view, isLand)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    /**
     * For every row with this gift id and at least one sub-entry, overwrites the first sub-entry's
     * timeLeft and rebinds that row; rows without sub-entries are ignored.
     */
    fun refreshGiftAvailableTime(giftId: Int, timeLeft: Long) {
        list.forEachIndexed { index, dataBean ->
            if (null != dataBean) {
                if (dataBean.giftId == giftId) {
                    if (dataBean.getSubPackageGiftViews() != null && dataBean.getSubPackageGiftViews().size > 0) {
                        val subPackageGiftViewsBean =
                            dataBean.getSubPackageGiftViews()[0] as PackageBean.DataBean.PackageGiftInfosViewsBean.SubPackageGiftViewsBean
                        subPackageGiftViewsBean.timeLeft = timeLeft
                        notifyItemChanged(index)
                    }
                }
            }
        }
    }

    /**
     * Copies the page into the backing list and rebinds every row.
     */
    fun setGiftData(pageList: List<PackageBean.DataBean.PackageGiftInfosViewsBean>) {
        list.clear()
        list.addAll(pageList)
        notifyDataSetChanged()
    }

    /**
     * Queues a rebind for the previously selected row, if it is still in the list, and for the
     * clicked position.
     */
    private fun updateSelectedUI(position: Int) {
        val lastItem = PackageViewModel.getModel().getSelectItem()
        if (lastItem != null) {
            val lastIndex =
                list.indexOfFirst { pkgItem -> (pkgItem != null && pkgItem.giftId == lastItem.giftId) }
            if (lastIndex >= 0) {
                notifyItemChanged(lastIndex)
            }
        }
        notifyItemChanged(position)
    }

}
