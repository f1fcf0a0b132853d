/*
 * Inflates the red point view that matches a type code, filling in the text for the text variant.
 */
package com.dallevex.nimogameassist.redpoint

import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.dallevex.nimogameassist.R
import com.dallevex.nimogameassist.core.App

fun genRedPointByType(type: Int, text: String): View {
    // Any type other than RED_POINT_TYPE_TEXT, including unknown values, gets the plain dot and
    // its text is dropped.
    return if (type == RED_POINT_TYPE_TEXT) {
        // Inflated with no parent, so the caller must add the view to a container itself.
        LayoutInflater.from(App.get())
            .inflate(R.layout.br_view_text_red_point, null)
            .apply {
                findViewById<TextView>(R.id.tv_text).text = text
            }
    } else {
        LayoutInflater.from(App.get())
            .inflate(R.layout.br_view_red_point, null)
    }
}
