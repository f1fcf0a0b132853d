/*
 * Inflates the child view placed inside a red-point container, picking its layout by type.
 */
package redpoint

import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.dallevex.nimo.personal_impl.R
import com.dallevex.nimogameassist.core.App

fun createRedPointView(type: Int, text: String): View {
    var view: View
    // type 1 shows a red point carrying a text label
    if (type == 1) {
        view = LayoutInflater.from(App.get()).inflate(R.layout.integral_task_reward_tip_layout, null)
        view.findViewById<TextView>(R.id.tv_text).text = text
    } else {
        // Every type other than 1 gets the plain dot layout and ignores the text; both layouts are
        // inflated with no parent.
        view = LayoutInflater.from(App.get()).inflate(R.layout.layout_red_point, null)
    }
    return view
}
