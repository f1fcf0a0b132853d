/*
 * Inflates the personal_bio_preview layout into this LinearLayout and keeps references to its
 * container, text view and expand/collapse button. Setup runs once from init, so the references
 * are ready right after construction. A reference is null if its id is absent from the layout.
 */
package com.dallevex.nimo.personalinfo.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.TextView

import com.dallevex.nimo.commons.views.widget.ExpandTextView
import com.dallevex.nimo.personal.info.impl.R

/**
 *Describe:个人简介预览view
 *
 */
class PersonalBioPreview @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : LinearLayout(context, attrs, defStyleAttr) {
    var view: View? = null
    var expandView: View? = null
    var expandTextView: ExpandTextView? = null
    var textView: TextView? = null
    var imageButton: ImageButton? = null

    init {
        initView()
    }

    private fun initView() {
        view = inflate(context, R.layout.personal_bio_preview, this)
        expandView = view?.findViewById(R.id.info_layout)
        imageButton = expandView?.findViewById(R.id.expand_collapse)
        textView = expandView?.findViewById(R.id.expand_text)

        // expandTextView is set only when info_layout is itself an ExpandTextView; for any other
        // view type it stays null.
        if(expandView is ExpandTextView || expandView == null){
            expandTextView = expandView as? ExpandTextView?
        }

        // The button is made non-clickable, so it does not take click events on its own.
        imageButton?.isClickable = false
    }

    fun isImageButtonVisitable(): Boolean {
        // True only when the button was found and is VISIBLE; INVISIBLE, GONE or a missing button
        // all give false.
        return imageButton != null && imageButton!!.visibility == View.VISIBLE
    }
}
