/*
 * Shows a bottom, full-width dialog for the charm value feature with three actions. Cancel closes
 * it. Switch sends controlCharmValue with 1 when switchOn is false and 0 when it is true. Reset
 * opens a confirmation dialog that sends 2 only from its negative button. Every action closes this
 * dialog right after acting.
 */
package com.dallevex.nimogameassist.dialog

import android.content.Context
import android.view.Gravity
import android.view.WindowManager
import android.widget.TextView
import com.dallevex.nimogameassist.R
import com.dallevex.nimogameassist.core.util.ResourceUtil
import app.chat.emotion.LantaRenManager
import app.widget.setThrottledClickListener

/**
 * 魅力值设置
 *
 */
class CharmValueSettingDialog(
    context: Context,
    dialogInfo: DialogManager.DialogParams<Any>,
    private val switchOn: Boolean
) : BaseDialog<Any>(context, com.dallevex.nimo.imnimoimpl.R.style.br_commonDialog, dialogInfo) {

    override fun onCreate2() {
        super.onCreate2()

        window?.let {
            it.setGravity(Gravity.BOTTOM)
            it.decorView.setPadding(0, 0, 0, 0)
            val lp = it.attributes
            lp.width = WindowManager.LayoutParams.MATCH_PARENT
            it.attributes = lp
        }

        setContentView(2131493109);
        val switchView = contentView.findViewById<TextView>(R.id.btn_switch)
        // The label reflects the state passed in at construction and is not updated after a switch
        // request.
        if(switchOn){
            switchView.setText("Turn off")
        }else{
            switchView.setText(ResourceUtil.getString(switchView.context, 2131824260))
        }


        contentView.findViewById<TextView>(R.id.btn_cancel).setThrottledClickListener {
            dismiss()
        }

        contentView.findViewById<TextView>(R.id.btn_reset).setThrottledClickListener {
            DialogManager.create<Any>(getContext())
                .setDialogClass(TwoButtonMsgDialog2::class.java)
                .setMessageRes(2131824257)
                .setOnNegativeClick { d, i ->
                    LantaRenManager.getInstance().controlCharmValue(
                        2, {
                        }, {

                        }
                    )
                    d.dismiss()
                }.show()

            // This dialog is dismissed right after show(), so the confirmation stays on screen by
            // itself and its handler closes only itself.
            dismiss()
        }

        contentView.findViewById<TextView>(R.id.btn_switch).setThrottledClickListener {
            LantaRenManager.getInstance()
                .controlCharmValue(if (!isSwitchOn()) 1 else 0,
                    {

                    },
                    {

                    })

            dismiss()
        }
    }

    fun isSwitchOn(): Boolean {
        return switchOn
    }
}
