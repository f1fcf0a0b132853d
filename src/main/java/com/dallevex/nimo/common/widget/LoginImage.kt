/*
 * Image view that sets the login button background drawable behind its image as soon as it is
 * built, through any constructor.
 */
package com.dallevex.nimo.common.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import com.dallevex.nimo.component.commons.ui.R

class LoginImage
/**
 * These generate the one-, two- and three-argument constructors used by code and layout inflation.
 */
@JvmOverloads
constructor(
    context: Context,
    var attrs: AttributeSet? = null,
    var defStyleAttr: Int = 0)
    : AppCompatImageView(context, attrs, defStyleAttr) {

    private var backGroupId = 0


    init {
        var drawable =context.resources.getDrawable(R.drawable.login_btn_bg)
        if(drawable!=null){
            setBackground(drawable);
        }
    }
}
