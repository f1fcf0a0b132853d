/*
 * Shows a dialog anchored to the bottom of the screen that lists the live lock types 0, 1 and 3 in
 * a RecyclerView, starting from the lock state and price read from DrabeTiaMgr. The inner
 * TypeAdapter draws each type and keeps lockType and selectedPosition in step as rows are tapped.
 * The pay area of the type-3 row opens ShowLivePaySettingDialog, and that dialog's callback writes
 * the chosen price back into cost. The done button hands lockType and cost to the listener,
 * dismisses the dialog and reports a click event; a show event is reported when onCreate2 runs.
 */
package com.dallevex.nimogameassist.drabetia.dialog

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.analytics.EventTracker
import com.dallevex.nimo.im.R.id as ImResourceIds
import com.dallevex.nimo.imnimoimpl.R
import com.dallevex.nimogameassist.R.id as AssistIds
import com.dallevex.nimogameassist.core.App
import com.dallevex.nimogameassist.core.util.CommonUtil2
import com.dallevex.nimogameassist.core.util.DisplayUtil
import com.dallevex.nimogameassist.dialog.BaseDialog
import com.dallevex.nimogameassist.dialog.DialogManager
import com.dallevex.nimogameassist.drabetia.DrabeTiaMgr
import com.dallevex.nimogameassist.udb.udbsystem.NLoginApi

class ShowLiveLockTypeDialog(context: Context, dialogInfo: DialogManager.DialogParams<Any>,
                             private val listener: OnLiveLockTypeListener?) : BaseDialog<Any>(context, R.style.br_commonDialog, dialogInfo) {

    /**
     * Row order of the list: position 0 holds type 0, position 1 holds type 1 and position 2 holds
     * type 3. onBindViewHolder and the done button's event mapping both match on these exact
     * values.
     */
    private val typeList = arrayListOf(0, 1, 3)

    /**
     * Adapter position of the row whose type equals lockType. It is set while that row is bound
     * and again on each tap, so the previously selected row can be rebound.
     */
    private var selectedPosition = 0
    private lateinit var recyclerView: RecyclerView
    private lateinit var mAdapter: TypeAdapter
    /**
     * Currently chosen type, read first from DrabeTiaMgr and compared with each row's type on
     * every bind to decide which row looks selected.
     */
    private var lockType = 0
    /**
     * Price for type 3. It is passed to the pay setting dialog as its initial price and is
     * overwritten by that dialog's callback through setCost.
     */
    private var cost = 0

    override fun onCreate2() {
        super.onCreate2()

        val window = window
        if (window != null) {
            window.requestFeature(Window.FEATURE_NO_TITLE)
            window.setGravity(Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL)
            window.decorView.setPadding(0, 0, 0, 0)
            val lp = window.attributes
            lp.width = WindowManager.LayoutParams.MATCH_PARENT
            // The dialog takes 60% of the screen height, so a 2000 px screen gives 1200 px; the
            // cast drops any fraction.
            lp.height = (DisplayUtil.getScreenHeight(App.get()) * 0.6).toInt()
            window.attributes = lp
        }

        setContentView(R.layout.br_live_lock_type_layout)

        lockType = DrabeTiaMgr.getInstance().getLockState()
        // A stored pay that is not positive falls back to 100, so a value of 0 from getLockPay()
        // is shown and sent as 100.
        cost = if (DrabeTiaMgr.getInstance().getLockPay() > 0) DrabeTiaMgr.getInstance().getLockPay() else 100
        mAdapter = TypeAdapter()
        recyclerView = findViewById(R.id.recycler_view)
        recyclerView.adapter = mAdapter
        recyclerView.layoutManager = LinearLayoutManager(recyclerView.context, RecyclerView.VERTICAL, false)

        // The listener receives cost whatever type is chosen; only the reported event limits cost
        // to type 3.
        contentView.findViewById<TextView>(AssistIds.btn_done).setOnClickListener {
            listener?.onTypeSelected(lockType, cost)
            dismiss()

            // 上报按钮点击
            val map = HashMap<String, String>().apply {
                // Maps the type to the reported category: 1 becomes privacy, 3 becomes pay with
                // the cost added, and any other value, including 0, becomes open.
                when (lockType) {
                    1 -> put("category", "privacy")
                    3 -> {
                        put("category", "pay")
                        put("cost", cost.toString())
                    }
                    else -> put("category", "open")
                }
            }
            EventTracker.reportMapEvent(NLoginApi.getUserUdbId(), "click/live_category_option", map)
        }

        // 上报弹出
        EventTracker.reportMapEvent(NLoginApi.getUserUdbId(), "show/live_category_option", null)
    }

    /**
     * Selection is not stored per row. It is worked out again from lockType each time a row is
     * bound.
     */
    inner class TypeAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            return ShowTypeViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.br_live_lock_type_item_layout, parent, false))
        }

        override fun getItemCount(): Int {
            return typeList.size
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val type = typeList[position]
            val viewHolder = holder as ShowTypeViewHolder
            when (type) {
                0 -> {
                    viewHolder.getIconView().setImageResource(R.drawable.able_open_gateway_open_logo)
                    viewHolder.getTitleText().text = viewHolder.itemView.context.resources.getString(R.string.NgaUserLock_OpenModeBtn_001)
                    viewHolder.getDescText().text = viewHolder.itemView.context.resources.getString(R.string.NgaUserLock_OpenModeBtn_Dec)
                    viewHolder.getPayLayout().visibility = View.GONE
                }
                1 -> {
                    viewHolder.getIconView().setImageResource(R.drawable.able_open_unlocked)
                    viewHolder.getTitleText().text = viewHolder.itemView.context.resources.getString(R.string.NgaUserLock_PrivacyModeBtn_001)
                    viewHolder.getDescText().text = viewHolder.itemView.context.resources.getString(R.string.NgaUserLock_PrivacyModeBtn_Dec)
                    viewHolder.getPayLayout().visibility = View.GONE
                }
                3 -> {
                    viewHolder.getIconView().setImageResource(R.drawable.able_open_pay_open_logo)
                    viewHolder.getTitleText().text = viewHolder.itemView.context.resources.getString(R.string.NgaUserLock_PaidModeBtn_001)
                    viewHolder.getDescText().text = viewHolder.itemView.context.resources.getString(R.string.NgaUserLock_PaidModeBtn_Dec)
                    viewHolder.getPriceText().text = cost.toString()
                    viewHolder.getPayLayout().visibility = View.VISIBLE
                }
            }

            // A row looks selected only when its type equals lockType, so after a tap the two
            // notifyItemChanged calls rebind the old and new rows into their new states.
            val selected = lockType == type
            if (selected) {
                selectedPosition = position
                viewHolder.getRootLayout().setBackgroundResource(R.drawable.able_bg_lock_type_item_selected)
                if (CommonUtil2.isRtlLayout(App.get())) {
                    viewHolder.getCheckIcon().setImageResource(R.drawable.icon_charge_tier_selected_arabic)
                }else{
                    viewHolder.getCheckIcon().setImageResource(R.drawable.icon_charge_tier_unselected)
                }
                viewHolder.getCheckIcon().visibility = View.VISIBLE
                if (type == 3) {
                    viewHolder.getPayLayout().setBackgroundResource(R.drawable.able_bg_show_lock_pay_selected)
                    // Opens the price picker with the current cost. When a price is chosen, it is
                    // stored and this row is rebound so the price text shows the new value.
                    viewHolder.getPayLayout().setOnClickListener {
                        DialogManager.create<Any>(context).setDialogClass(ShowLivePaySettingDialog::class.java,
                                object : ShowLivePaySettingDialog.OnLivePaySelectListener {
                                    override fun onPriceSelected(cost: Int) {
                                        setCost(cost)
                                        notifyItemChanged(position)
                                    }
                                }, getCost()).show()
                    }
                }
            } else {
                viewHolder.getRootLayout().setBackgroundResource(R.drawable.able_bg_lock_type_item_unselected)
                viewHolder.getCheckIcon().visibility = View.GONE
                if (type == 3) {
                    viewHolder.getPayLayout().setBackgroundResource(R.drawable.able_bg_show_lock_pay)
                }
            }

            // selected is captured at bind time, so tapping the row that is already selected does
            // nothing. For example, with lockType 0 at position 0, a tap on position 2 sets
            // lockType to 3, rebinds positions 0 and 2 and makes selectedPosition 2.
            viewHolder.itemView.setOnClickListener {
                if (!selected) {
                    lockType = type
                    notifyItemChanged(selectedPosition)
                    notifyItemChanged(position)
                    selectedPosition = position
                }
            }
        }
    }

    /**
     * Looks up the row's child views once, when the holder is created, so each bind reuses them.
     * The root layout id comes from the im module's resources; the other ids come from the
     * imnimoimpl R.
     */
    inner class ShowTypeViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val rootLayout = itemView.findViewById<RelativeLayout>(ImResourceIds.rlt_root)
        private val iconView = itemView.findViewById<ImageView>(R.id.iv_icon)
        private val titleText = itemView.findViewById<TextView>(R.id.tv_type_title)
        private val descText = itemView.findViewById<TextView>(R.id.tv_type_desc)
        private val payLayout = itemView.findViewById<RelativeLayout>(R.id.rl_pay)
        private val priceText = itemView.findViewById<TextView>(R.id.tv_coin_num)
        private val checkIcon = itemView.findViewById<ImageView>(R.id.iv_check)

        fun getRootLayout() = rootLayout
        fun getCheckIcon() = checkIcon
        fun getIconView() = iconView
        fun getTitleText() = titleText
        fun getDescText() = descText
        fun getPriceText() = priceText
        fun getPayLayout() = payLayout
    }

    fun getSelectedPosition() = selectedPosition

    fun getLockType() = lockType

    fun getCost() = cost

    /**
     * These setters only change fields. Rows already on screen keep their look until the adapter
     * rebinds them.
     */
    fun setSelectedPosition(curPosition: Int) {
        selectedPosition = curPosition
    }

    fun setLockType(type: Int) {
        lockType = type
    }

    fun setCost(cost: Int) {
        this.cost = cost
    }

    /**
     * Called from the done button with the final lockType and cost, just before the dialog
     * dismisses.
     */
    interface OnLiveLockTypeListener {
        fun onTypeSelected(type: Int, cost: Int)
    }
}
