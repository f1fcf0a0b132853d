/*
 * Landscape version of the activation dialog: it supplies its own layout and window parameters,
 * closes itself when the device turns to portrait, and closes when the root container is tapped.
 */
package com.dallevex.nimo.gift.giftFragment

import android.content.res.Configuration
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.Window
import android.widget.FrameLayout
import com.dallevex.nimo.commons.utils.transformParams
import com.dallevex.nimo.gift.R

class CustomGiftActiveLandDialogFragment : BaseCustomGiftActiveDialogFragment() {
    override fun initDialogParam(window: Window) {
        window.transformParams(0f, Gravity.BOTTOM, -1, -1, null, true)
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // isAdded avoids dismissing a fragment that is no longer attached.
        if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT && isAdded) {
            dismissAllowingStateLoss()
        }
    }

    override val layoutId: Int
        get() = R.layout.fragment_custom_gift_active_land

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Tapping the root container closes the dialog.
        view.findViewById<FrameLayout>(R.id.land_root).setOnClickListener { v: View? -> dismissAllowingStateLoss() }
    }
}
