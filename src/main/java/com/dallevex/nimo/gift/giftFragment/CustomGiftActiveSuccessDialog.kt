/*
 * Shows a dialog that loads the icon at iconUrl into an image view, rounds the top corners of the
 * background image by the dp16 dimension, and dismisses itself when the OK button is tapped.
 */
package com.dallevex.nimo.gift.giftFragment

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.dallevex.nimo.commons.ui.dialog.base.BaseDialog
import com.dallevex.nimo.commons.utils.setCornerAfterLollipopTopNew
import com.dallevex.nimo.gift.R
import com.dallevex.nimo.utils.ResourceUtils

import huya.com.image.manager.ImageLoadManager

class CustomGiftActiveSuccessDialog(activity: Activity,val iconUrl :String) : BaseDialog(activity) {

    override fun initContentView(activity: Activity, inflater: LayoutInflater): View {
        // Inflating with a null parent and attachToRoot false returns the layout's root view
        // unattached, and that view is what this method returns.
        val view: View = inflater.inflate(R.layout.dialog_custom_gift_active_success, null, false)
        val iconImageView = view.findViewById<ImageView>(R.id.iv_icon)

        val ivBg = view.findViewById<ImageView>(R.id.iv_bg)
        ivBg.setCornerAfterLollipopTopNew(ResourceUtils.getDimenInt(R.dimen.dp16))

        ImageLoadManager.getInstance().with(activity).url(iconUrl).into(iconImageView)

        view.findViewById<TextView>(R.id.btn_ok).setOnClickListener {
            dismissDialog()
        }

        return view
    }
}
