/*
 * Shows a centered dialog with a tip, a don't-remind check box, a tappable label and a confirm
 * button, and stores the user's choice in a preference flag. onCreate2 inflates the layout, sizes
 * the window to its content and wires the label and button to onClick. A tap on the label flips
 * the check box. Confirm dismisses the dialog and writes the inverse of the box into
 * isRemindEnabled. Callers read that flag through the companion without needing an instance, and
 * it defaults to true until confirm is pressed once.
 */
package app.galnenex

import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.Button
import android.widget.CheckBox
import android.widget.TextView
import app.prefs.PrefHelper
import com.dallevex.nimo.card_impl.R.id as CardResourceIds
import com.dallevex.nimo.imnimoimpl.R
import com.dallevex.nimogameassist.dialog.BaseDialog
import com.dallevex.nimogameassist.dialog.DialogManager
import com.dallevex.nimogameassist.ui.galnenex.GalneNexActivity

class BrabeZaRemindDialog(context: Context, dialogInfo: DialogManager.DialogParams<Any>, mode: Int) : BaseDialog<Any>(context, R.style.br_commonDialog, dialogInfo) {

    private var tipView: TextView? = null
    private var remindCheckBox: CheckBox? = null
    private var toggleLabel: TextView? = null
    private var confirmButton: Button? = null
    private val mode: Int

    init {
        this.mode = mode
    }

    override fun onCreate2() {
        setContentView(2131493589)
        window?.run {
            // The decor view's padding is cleared so that the wrap-content width and height follow
            // the content alone.
            decorView.setPadding(0, 0, 0, 0)
            val layoutParams = attributes
            layoutParams.width = WindowManager.LayoutParams.WRAP_CONTENT
            layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT
            layoutParams.gravity = Gravity.CENTER
        }

        tipView = findViewById(CardResourceIds.tv_tip)
        remindCheckBox = findViewById(R.id.cb_dont_remind)
        toggleLabel = findViewById(R.id.tv_toggle_remind_label)
        confirmButton = findViewById(R.id.btn_confirm)

        // The check box itself gets no listener here; tapping the label is what flips it.
        toggleLabel?.setOnClickListener(this)
        confirmButton?.setOnClickListener(this)
    }

    override fun onClick(v: View) {
        if (v == toggleLabel) {
            remindCheckBox?.let {
                it.isChecked = !it.isChecked
            }
        } else if (v == confirmButton) {
            dismiss()
            // A checked box means don't remind, so the stored flag is its inverse; if the check
            // box was not found, it counts as unchecked and true is stored.
            isRemindEnabled = !(remindCheckBox?.isChecked ?: false)
        }
    }

    companion object RemindSettings {
        /** Whether the team PK mode change reminder is shown, kept in the live settings preferences. */
        var isRemindEnabled: Boolean
            get() = PrefHelper.readBoolean(GalneNexActivity.PREFS_NAME, "is_show_team_pk_mode_reject_change_remind", true)
            set(value) = PrefHelper.writeBoolean(GalneNexActivity.PREFS_NAME, "is_show_team_pk_mode_reject_change_remind", value)
    }
}
