/*
 * Compound title view that inflates its own layout into itself and forwards title text and bold
 * weight to the tv_title child inside it.
 */
package com.dallevex.nimogameassist.view

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.dallevex.nimogameassist.R

class TitleTabView @JvmOverloads constructor(
    context: Context?,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = -1
) : ConstraintLayout(context!!, attrs, defStyleAttr) {

    init {
        // inflates the layout holding tv_title
        inflate(context, 2131493640,this@TitleTabView)
    }

    fun setTitleBold(bold: Boolean){
        val commonTabTitle = findViewById<AppCompatTextView>(R.id.tv_title)
        // A null typeface with a style selects the default family in that style; each setter looks
        // up tv_title again on every call.
        commonTabTitle.setTypeface(null,if (bold) Typeface.BOLD else Typeface.NORMAL)
    }

    fun setTitle(title: String){
        val commonTabTitle = findViewById<AppCompatTextView>(R.id.tv_title)
        commonTabTitle.text = title
    }
}
