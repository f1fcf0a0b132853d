/*
 * Inflates the bio preview layout into this LinearLayout and exposes its expandable text area,
 * text view and expand/collapse button to callers, along with a check for whether that button is
 * showing.
 */
package com.dallevex.nimo.mine.ui.personal.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.TextView

import com.dallevex.nimo.commons.views.widget.ExpandTextView
import com.dallevex.nimo.personal_view.R

class PersonalBioPreview @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    LinearLayout(context, attrs, defStyleAttr) {

    var view: View? = null

    var expandView: View? = null

    var textView: TextView? = null

    var expandTextView: ExpandTextView? = null

    var imageButton: ImageButton? = null

    init {
        initView()
    }

    private fun initView() {
        view = LinearLayout.inflate(context, R.layout.personal_bio_preview, this)
        expandView = view?.findViewById(R.id.info_layout)
        imageButton = expandView?.findViewById(R.id.expand_collapse)
        textView = expandView?.findViewById(R.id.expand_text)
        // Null when the info_layout view is not an ExpandTextView.
        expandTextView = expandView as? ExpandTextView
        // A non-clickable button does not consume touches, so taps fall through to its parent.
        imageButton?.isClickable = false
    }


    /**
     * False when the button is absent, INVISIBLE or GONE.
     */
    fun isImageButtonVisitable(): Boolean {
        return imageButton != null && imageButton!!.visibility == View.VISIBLE
    }
}
