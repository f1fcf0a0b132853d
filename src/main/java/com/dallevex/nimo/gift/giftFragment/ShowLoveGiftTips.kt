/*
 * Shows a panel, inflated from a ViewStub on first use, where the user picks one of three messages
 * and sees the anchor's avatar beside the avatar and point count of a CPGiftRecord. The first
 * show() inflates and wires the views, and later calls reuse them. Taps on an indicator or its
 * label change the selection and write the chosen id (1 to 3) to the shared view model. The third
 * label and the edit icon also open the text edit dialog. Callers push custom text, record data
 * and the selection back in through the update methods.
 */
package com.dallevex.nimo.gift.giftFragment

import android.view.View
import android.view.ViewStub
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.dallevex.nimo.common.widget.shape.NiMoShapeView
import com.dallevex.nimo.gift.R
import com.dallevex.nimo.gift.manager.GiftManager
import com.dallevex.nimo.gift.viewmodel.ShowLoveViewModel
import com.calnorel.wup.giftreportbase.CPGiftRecord
import huya.com.image.manager.ImageLoadManager

class ShowLoveGiftTips(val viewStub: ViewStub) {

    /**
     * Stays null until the first show(); after that it holds the inflated panel, so hide() and
     * isShowing() do nothing useful before then.
     */
    var tipsView: View? = null
        private set
    /**
     * Kept so text given before inflation can be applied when show() first creates the views.
     */
    private var customText: String? = null
    private var selector1: ImageView? = null
    private var customTips: TextView? = null
    private var selector2: ImageView? = null
    private var selector3: ImageView? = null
    private var shapeLeft: NiMoShapeView? = null
    private var shapeRight: NiMoShapeView? = null
    private var avatarLeft: ImageView? = null
    private var avatarRight: ImageView? = null
    private var tvDiamond: TextView? = null
    /**
     * Run by the details entry's click listener; nothing happens if no jumper was set.
     */
    private var detailsJumper: (() -> Unit)? = null
    private var ivDiamond: ImageView? = null
    /**
     * Last record passed to updateGiftRecordInfo; null means the default avatar and a point count
     * of "0" are shown.
     */
    private var cpGiftRecord: CPGiftRecord? = null

    /**
     * Set by the caller; while it is null, taps only toggle the indicators and no selection id is
     * published.
     */
    var showLoveViewModel: ShowLoveViewModel? = null


    /**
     * Caches every child view in fields and attaches all listeners; show() calls it once, with the
     * view returned by the stub.
     */
    private fun initViews(withInflated: View): View {
        tipsView = withInflated.also {
            it.findViewById<TextView>(R.id.details_entry).setOnClickListener {
                detailsJumper?.invoke()
            }
            // Consume clicks on the panel itself
            it.setOnClickListener { }
            selector1 = it.findViewById(R.id.select_indicator1)
            selector2 = it.findViewById(R.id.select_indicator2)
            selector3 = it.findViewById(R.id.select_indicator3)
            shapeLeft = it.findViewById(R.id.shape_left)
            shapeRight = it.findViewById(R.id.shape_right)
            avatarLeft = it.findViewById(R.id.iv_left)
            avatarRight = it.findViewById(R.id.iv_right)
            tvDiamond = it.findViewById(R.id.tv_diamond)
            ivDiamond = it.findViewById(R.id.iv_diamond)

            // Marks only the tapped indicator as selected and publishes its number. For example,
            // tapping selector2 clears selector1 and selector3, selects selector2 and sets
            // selectedShowLoveId to 2.
            val onTipsClick: (View)->Unit = {
                selector1?.isSelected = it == selector1
                selector2?.isSelected = it == selector2
                selector3?.isSelected = it == selector3
                if (it == selector1) {
                    showLoveViewModel?.selectedShowLoveId?.value = 1
                } else if (it == selector2) {
                    showLoveViewModel?.selectedShowLoveId?.value = 2
                } else if (it == selector3) {
                    showLoveViewModel?.selectedShowLoveId?.value = 3
                }
            }
            // A label tap is forwarded to its indicator, and the isSelected check skips writing
            // the same id again.
            it.findViewById<TextView>(R.id.tips_text1).setOnClickListener {
                if (selector1 != null && !selector1!!.isSelected) {
                    onTipsClick(selector1!!)
                }
            }
            it.findViewById<TextView>(R.id.tips_text2).setOnClickListener {
                if (selector2 != null && !selector2!!.isSelected) {
                    onTipsClick(selector2!!)
                }
            }
            selector1?.setOnClickListener {
                if (!it.isSelected) {
                    onTipsClick(it)
                }
            }
            selector2?.setOnClickListener {
                if (!it.isSelected) {
                    onTipsClick(it)
                }
            }
            selector3?.setOnClickListener {
                if (!it.isSelected) {
                    onTipsClick(it)
                }
            }
            customTips = it.findViewById<TextView>(R.id.tips_text3)
            // Unlike the other labels, this one opens the editor even when the third option is
            // already selected.
            customTips?.setOnClickListener {
                if (selector3 != null && !selector3!!.isSelected) {
                    onTipsClick(selector3!!)
                }
                showEditTextLayout()
            }
            it.findViewById<ImageView>(R.id.tips_text_edit).setOnClickListener {
                showEditTextLayout()
            }
        }
        return withInflated
    }

    /**
     * Does nothing unless the stub's context is a FragmentActivity; the tag lets the same dialog
     * fragment be reused across taps.
     */
    private fun showEditTextLayout() {
        val context = viewStub.context
        if (context is FragmentActivity) {
            val fragment = context.supportFragmentManager.findFragmentByTag("show_love_edit_dialog")
                ?: ShowLoveTextEditDialog().also {
                    context.supportFragmentManager.beginTransaction().add(it, "show_love_edit_dialog")
                            .commitAllowingStateLoss()
                }
            (fragment as ShowLoveTextEditDialog).dialog?.let {
                if (!it.isShowing) {
                    (fragment.dialog)?.show()
                }
            }
        }
    }

    fun hide() {
        tipsView?.visibility = View.GONE
    }

    /**
     * False before the first inflation, because tipsView is still null.
     */
    fun isShowing() = tipsView?.visibility == View.VISIBLE

    fun setDetailsJumper(listener: () -> Unit) {
        detailsJumper = listener
    }

    fun show() {
        // ViewStub.inflate() can only run once, so after the first call the cached tipsView is
        // reused.
        val inflated = tipsView ?: initViews(viewStub.inflate())
        inflated.visibility = View.VISIBLE
        customText?.let { customTips?.text = it }
        tipsView?.let { view ->
            val currentRoom = GiftManager.instance.roomInfo
            // The left avatar always shows the current room's anchor; the right avatar comes from
            // the record.
            ImageLoadManager.getInstance().with(view.context).url(currentRoom.anchorAvatarUrl).into(avatarLeft)
            cpGiftRecord?.let {
                ImageLoadManager.getInstance().with(view.context).url(it.sAvatarUrl).into(avatarRight)
                tvDiamond?.text = it.lPoint.toString()
            } ?: run {
                avatarRight?.setImageResource(R.drawable.ic_show_love_avatar_default)
                tvDiamond?.text = "0"
            }
        }
    }

    fun updateCustomTips(customTipsText: String) {
        customText = customTipsText
        customTips?.text = customText
    }

    /**
     * Before inflation this only stores the record, and show() applies it later; after inflation
     * it repaints immediately with the same steps as show().
     */
    fun updateGiftRecordInfo(cpGiftRecord: CPGiftRecord?) {
        this.cpGiftRecord = cpGiftRecord
        tipsView?.let { view ->
            val currentRoom = GiftManager.instance.roomInfo
            ImageLoadManager.getInstance().with(view.context).url(currentRoom.anchorAvatarUrl).into(avatarLeft)
            cpGiftRecord?.let {
                ImageLoadManager.getInstance().with(view.context).url(it.sAvatarUrl).into(avatarRight)
                tvDiamond?.text = it.lPoint.toString()
            } ?: run {
                avatarRight?.setImageResource(R.drawable.ic_show_love_avatar_default)
                tvDiamond?.text = "0"
            }
        }

    }

    /**
     * Syncs the indicators from outside without writing back to the view model; any id other than
     * 1, 2 or 3 clears all three.
     */
    fun updateSelector(selectedShowLoveId: Int) {
        selector1?.isSelected = selectedShowLoveId == 1
        selector2?.isSelected = selectedShowLoveId == 2
        selector3?.isSelected = selectedShowLoveId == 3
    }
}
