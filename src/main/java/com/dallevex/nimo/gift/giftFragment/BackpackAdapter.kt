/*
 * Binds VirtualPropsInfo entries from the inherited mDataList into backpack rows, showing the
 * icon, the name, the remaining valid time and, for upgradable items, the upgrade time left. The
 * current selection lives outside the adapter in PropsSelected.instance. A click first calls
 * updateSelectedUI, which marks the old selected row and the clicked row for rebinding, and then
 * stores the clicked item as the new selection. Because notifyItemChanged only schedules a rebind,
 * both rows rebind after the new selection is stored: the clicked row plays the grow-and-drop
 * animation and the old row shrinks back. maskBargeChange rewrites iIsUsing flags on borrow or
 * return and refreshes only the rows it changes.
 */
package com.dallevex.nimo.gift.giftFragment

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.dallevex.nimo.common.config.imageurlreplace.ListCoverImageRequestUrlReplaceImpl
import com.dallevex.nimo.commons.utils.setGone
import com.dallevex.nimo.commons.utils.setVisible
import com.dallevex.nimo.commons.views.base.BaseRcvAdapter
import com.dallevex.nimo.gift.R
import com.dallevex.nimo.gift.utils.TimeUtil
import com.dallevex.nimo.gift.view.SpringInterpolator
import com.dallevex.nimo.utils.DensityUtil
import com.dallevex.nimo.utils.ResourceUtils
import com.calnorel.wup.virtualprops.VirtualPropsInfo

import huya.com.image.manager.ImageLoadManager

class BackpackAdapter : BaseRcvAdapter<VirtualPropsInfo, BackpackAdapter.BackpackViewHolder>() {
    companion object {
        val TAG = "BackpackAdapter";
    }

    /**
     * Set by setIsLand. When true, onBindViewHolder paints item names white.
     */
    private var mIsLand: Boolean = false
    private var mDefaultSize = 1f
    /**
     * Scale held by the selected icon. startAnimation2 ends at this value and resetDefaultSizeIcon
     * starts from it.
     */
    private val mScaleSize = 1.142f
    /**
     * Time of the last accepted click in milliseconds. It is shared by all rows, so a click on any
     * row within 200 ms of the previous one is ignored.
     */
    private var mLastClickTime :Long = 0
    /**
     * Picks one unit using whole-number division. For example, 90000 s gives 1 day (the leftover
     * 3600 s is dropped), 7200 s gives 2 hours and 1800 s gives 0 hours.
     */
    private fun formatTime(time: Int): String = if (time >= 24 * 60 * 60) {
        ResourceUtils.getString(R.string.mybag_day, (time / (24 * 60 * 60)))
    } else {
        ResourceUtils.getString(R.string.mybag_hour, (time / (60 * 60)))
    }

    /**
     * Returns 0 rather than failing while mDataList is null.
     */
    override fun getItemCount(): Int = mDataList?.size ?: 0

    /**
     * 徽章借/还处理
     */
    fun maskBargeChange(isRegain: Boolean, props: VirtualPropsInfo) {
        // Matches rows by sid. The matching row gets iIsUsing 2 when returned and 1 when borrowed.
        // Any other row of the same iType that is currently at 1 is set to 2, unless its iType is
        // 3, so borrowing one badge releases the others of its type.
        mDataList.forEachIndexed { index, propsInfo ->
            if (props.sid.equals(propsInfo.sid)) {
                //更改前的节点
                if (isRegain) {//归还,跟包机制一样
                    propsInfo.iIsUsing = 2
                } else {//借用
                    propsInfo.iIsUsing = 1
                }
                notifyItemChanged(index)
            } else {
                //和当前徽章同类并且下标在1的
                if (propsInfo.iType == props.iType && propsInfo.iIsUsing == 1 && propsInfo.iType != 3) {
                    propsInfo.iIsUsing = 2
                    notifyItemChanged(index)
                }
            }
        }
    }

    fun setIsLand(mIsLand: Boolean) {
        this.mIsLand = mIsLand
    }

    private fun resetDefaultSizeIcon(view: ImageView) {
        // Runs on every unselected bind. It always starts from 1.142, whatever the icon's current
        // scale, and settles at 1 after 200 ms.
        val scaleXAnimator = ObjectAnimator.ofFloat(view, "scaleX", mScaleSize, mDefaultSize)
        val scaleYAnimator = ObjectAnimator.ofFloat(view, "scaleY", mScaleSize, mDefaultSize)
        scaleXAnimator.duration = 200
        scaleYAnimator.duration = 200
        val animatorSet = AnimatorSet()
        animatorSet.play(scaleXAnimator).with(scaleYAnimator)
        animatorSet.interpolator = LinearInterpolator()
        animatorSet.start()
    }

    /**
     * 设置有效时间
     */
    private fun setPropsValidTime(propsInfo: VirtualPropsInfo, holder: BackpackViewHolder) {
        // TimeUtil.calculateTime splits iValidTime into parts. A result with days shows days plus
        // hours, one hour or more shows hours only, and anything shorter shows minutes followed by
        // the minute unit string.
        val validTime = propsInfo.iValidTime
        val params = TimeUtil.calculateTime(validTime.toLong())
        if (params.getDays() > 0) {
            val validTimeStr = ResourceUtils.getString(R.string.mybag_day, params.getDays()) +
                    ResourceUtils.getString(R.string.mybag_hour, params.getHours())
            holder.propValidTime.setText(validTimeStr)
        } else if (params.getHours() >= 1) {
            holder.propValidTime.setText(ResourceUtils.getString(R.string.mybag_hour, params.getHours()))
        } else {
            val mins = params.getMins().toString() + ResourceUtils.getString(R.string.common_timeunit_min)
            holder.propValidTime.text = mins
        }
    }

    private fun startAnimation2(holder: BackpackViewHolder) {
        // Selected-state effect: the scale overshoots from 0.4 to 1.3 and settles at 1.142 within
        // 200 ms, while the icon moves down over 800 ms with SpringInterpolator.
        val animator = ObjectAnimator.ofPropertyValuesHolder(
                holder.propsIcon,
                PropertyValuesHolder.ofFloat("scaleX", 0.4f, 1.3f, mScaleSize),
                PropertyValuesHolder.ofFloat("scaleY", 0.4f, 1.3f, mScaleSize))
        // Converts 22 dp to pixels for the current screen density before it is used as
        // translationY.
        val translateLength = DensityUtil.dip2px(holder.root.context, 22f)
        animator.duration = 200;
        val animator1 = ObjectAnimator.ofFloat(holder.propsIcon, "translationY", 0f, translateLength.toFloat())
        animator1.duration = 800;
        animator1.interpolator = SpringInterpolator()
        val animatorSet = AnimatorSet()
        animatorSet.playTogether(animator, animator1)
        animatorSet.start();
    }

    /**
     * Must run before updateSelectItem, because it reads the old selection to find that row by its
     * first sid match.
     */
    private fun updateSelectedUI(position: Int) {
        var item = PropsSelected.instance.selectItem
        if (item != null) {
            for (i in 0 until mDataList.size) {
                if (mDataList[i] !=null && mDataList[i].sid == item.sid) {
                    notifyItemChanged(i)
                    break
                }
            }
        }
        notifyItemChanged(position)
    }

    override fun onBindViewHolder(holder: BackpackViewHolder, position: Int) {
        // Skips a null list or an out-of-range position, in which case nothing is bound for that
        // row.
        if(mDataList !=null && position < mDataList.size){
            val item = mDataList[position]
            // Swallows any exception from image loading or view updates, so a failure leaves the
            // row partly bound while its click listener below is still set.
            runCatching {
                if (!TextUtils.isEmpty(item.sIcon)) {
                    ImageLoadManager
                            .getInstance()
                            .with(holder.itemView.context)
                            .placeHolder(R.drawable.place_holder_list)
                            .error(R.drawable.place_holder_list)
                            .imageRequestUrlReplace(ListCoverImageRequestUrlReplaceImpl.getInstance())
                            .url(item.sIcon)
                            .into(holder.propsIcon)
                } else {
                    // An empty icon URL shows the placeholder directly instead of starting a load.
                    holder.propsIcon.setImageResource(R.drawable.place_holder_list)
                }
                if (mIsLand) {
                    holder.propsName.setTextColor(com.dallevex.nimo.utils.ResourceUtils.getColor(R.color.common_text_white))
                }
                holder.propsName.text = item.sName
                setPropsValidTime(item, holder)
                // iIsUsing 1 shows the in-use mark. The selected branch below hides it again.
                if (item.iIsUsing == 1) {
                    holder.propsSelected.visibility = View.VISIBLE
                } else {
                    holder.propsSelected.visibility = View.GONE
                }
                // Compares by sid, not by object identity, so an item from a refreshed list still
                // counts as selected.
                if (PropsSelected.instance.selectItem != null
                        && PropsSelected.instance.selectItem!!.sid == item.sid) {
                    startAnimation2(holder)
                    holder.propsSelected.visibility = View.GONE
                    // The selected row shows the enabled border and hides the upgrade timer.
                    holder.borderView.setImageResource(R.drawable.bg_give_gift_item_enabled_new)
                    setGone(holder.tvLeftTime)
                } else {
                    resetDefaultSizeIcon(holder.propsIcon)
                    // Clears the background and border on every unselected bind so that a recycled
                    // view does not keep an earlier selection's look.
                    holder.root.setBackgroundResource(0)
                    holder.borderView.setImageResource(0)
                    // iShowUpgrade 1 shows iUpgradeValidTime through formatTime, as days or hours.
                    if (item.iShowUpgrade == 1) {
                        setVisible(holder.tvLeftTime)
                        holder.tvLeftTime.text = formatTime(item.iUpgradeValidTime)
                    } else {
                        setGone(holder.tvLeftTime)
                    }
                }
            }
            holder.itemView.setOnClickListener {
                // Drops a click that arrives within 200 ms of the last accepted one. An
                // mLastClickTime of 0 means no click has been accepted yet.
                if(mLastClickTime > 0 && (System.currentTimeMillis() - mLastClickTime) < 200){
                    return@setOnClickListener
                }
                mLastClickTime = System.currentTimeMillis()
                // Rows are refreshed while PropsSelected still holds the old item, and only then
                // is the new item recorded. The position used is the value captured at bind time.
                updateSelectedUI(position)
                val propsSelected = PropsSelected.instance
                propsSelected.updateSelectItem(item)
            }
        }
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): BackpackViewHolder {
        return BackpackViewHolder(
                LayoutInflater
                        .from(viewGroup.context)
                        .inflate(R.layout.item_backpack_pannel, viewGroup, false)
        )
    }

    /**
     * Looks up each child view once per inflated row. Every id must exist in item_backpack_pannel,
     * otherwise assigning null to these non-null properties throws during construction.
     */
    class BackpackViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val propsIcon: ImageView = itemView.findViewById(R.id.iv_backpack_icon)
        val propsName: TextView = itemView.findViewById(R.id.tv_backpack_name)
        val propValidTime: TextView = itemView.findViewById(R.id.tv_backpack_valid_time)
        val propsSelected: ImageView = itemView.findViewById(R.id.iv_props_selected)
        val root: View = itemView.findViewById(R.id.props_layout)
        val borderView: ImageView = itemView.findViewById(R.id.border_view)
        val tvLeftTime: TextView = itemView.findViewById(R.id.iv_time_garage)
    }
}
