/*
 * Empty ConstraintLayout with no content or behaviour, constructible from code or XML through the
 * overloaded constructor.
 */
package com.dallevex.nimo.personal.view.base

import android.content.Context
import android.util.AttributeSet

import androidx.constraintlayout.widget.ConstraintLayout

// 默认空view
class PersonalDynamicDefaultView : ConstraintLayout {
    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : super(context, attrs, defStyleAttr) {

    }
}
