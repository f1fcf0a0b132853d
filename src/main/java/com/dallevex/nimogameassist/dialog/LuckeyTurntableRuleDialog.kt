/*
 * Shows a lightly dimmed dialog listing the four turntable rules, each prefixed with its number,
 * plus a close icon that dismisses it. All text is filled in once, in onCreate2, after the layout
 * is set.
 */
package com.dallevex.nimogameassist.dialog

import android.content.Context
import android.widget.ImageView
import android.widget.TextView
import com.dallevex.nimogameassist.R
import com.dallevex.nimogameassist.core.util.ResourceUtil
import app.widget.setThrottledClickListener

/**
 * 幸运指南件--转盘--看规则
 */
class LuckeyTurntableRuleDialog(context: Context, dialogInfo: DialogManager.DialogParams<Any>) :
    BaseDialog<Any>(context, R.style.br_commonDialog, dialogInfo) {

    override fun onCreate2() {
        super.onCreate2()

        window?.run {
            // A dim of 0.3 darkens the screen behind the dialog only slightly.
            setDimAmount(0.3f)
        }
        setContentView(R.layout.br_dialog_luckey_turntable_rule)

        contentView.findViewById<ImageView>(R.id.iv_close).setThrottledClickListener {
            dismiss()
        }

        // The numbers 1 to 4 are added here in code, in front of each rule string taken from
        // resources.
        contentView.findViewById<TextView>(R.id.tv_content_1).text = "1. ${ResourceUtil.getString(context,R.string.br_get_turntables_rule_tips1)}"

        contentView.findViewById<TextView>(R.id.tv_content_2).text = "2. ${ResourceUtil.getString(context,R.string.br_get_turntables_rule_tips2)}"

        contentView.findViewById<TextView>(R.id.tv_content_3).text = "3. ${ResourceUtil.getString(context,R.string.br_get_turntables_rule_tips3)}"

        contentView.findViewById<TextView>(R.id.tv_content_4).text = "4. ${ResourceUtil.getString(context,R.string.br_get_turntables_rule_tips4)}"
    }
}
