/*
 * Shows a list of awards in a dialog pinned to the bottom of the screen and stretched to full
 * width. The award list passed to the constructor is handed once to a vertical RecyclerView
 * adapter during onCreate2. The positive button and the close icon both just dismiss the dialog.
 */
package com.dallevex.nimogameassist.openlive.playentrance.goldenegg.dialog

import android.content.Context
import android.view.Gravity
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dallevex.nimo.imnimoimpl.R
import com.dallevex.nimogameassist.dialog.BaseDialog
import com.dallevex.nimogameassist.dialog.DialogManager
import com.dallevex.nimogameassist.openlive.playentrance.goldenegg.TelvaRelLastAwardAdapter
import com.calnorel.wup.telvarel.TelvaRelAwardData
import app.widget.setThrottledClickListener

class TelvaRelLastAwardDialog(
    context: Context,
    dialogInfo: DialogManager.DialogParams<Any>,
    private var awardList: List<TelvaRelAwardData>
) : BaseDialog<Any>(context, R.style.br_commonDialog, dialogInfo) {

    override fun onCreate2() {
        super.onCreate2()
        setContentView(R.layout.dialog_box_gift_last_award)

        // Gravity, zero decor padding and MATCH_PARENT width together make the dialog sit flush
        // along the bottom edge instead of floating centred with the style's insets.
        val window = getWindow()
        window?.let {
            it.setGravity(Gravity.BOTTOM)
            window.decorView?.setPadding(0, 0, 0, 0)
            val attrs = window.getAttributes()
            attrs.width = WindowManager.LayoutParams.MATCH_PARENT
            window.setAttributes(attrs)
        }

        val rvAwards = findViewById<RecyclerView>(R.id.rv_box_gift_last_award)

        val adapter = TelvaRelLastAwardAdapter(getContext())
        rvAwards.layoutManager = LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false)
        rvAwards.adapter = adapter
        // The adapter gets the list after it is attached, so the rows come from whatever awardList
        // held when onCreate2 ran.
        adapter.setData(awardList)

        val btn = findViewById<TextView>(R.id.btn_positive)
        // Both controls are looked up with safe calls, so a layout lacking either id just leaves
        // that control unwired.
        btn?.setThrottledClickListener {
            dismiss()
        }

        val iv = findViewById<ImageView>(R.id.iv_close)
        iv?.setThrottledClickListener {
            dismiss()
        }
    }
}
