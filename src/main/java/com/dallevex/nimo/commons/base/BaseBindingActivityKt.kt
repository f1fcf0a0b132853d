/*
 * Supplies DataBinding activities with the layout id given to the constructor:
 * getContentViewLayoutID reports it, and setContentViewWithDataBinding inflates it through
 * DataBindingUtil to fill binding.
 */
package com.dallevex.nimo.commons.base

import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

/**
 * 每个DataBinding的Activity的基类
 */
abstract class BaseBindingActivityKt<T : ViewDataBinding>(@LayoutRes private val layoutResId: Int) : BaseActivityKt() {

    /**
     * binding，供子Activity访问
     */
    protected lateinit var binding: T

    override fun getContentViewLayoutID(): Int {
        return layoutResId
    }

    override fun setContentViewWithDataBinding() {
        // binding is lateinit, so reading it before this call throws
        // UninitializedPropertyAccessException.
        binding = DataBindingUtil.setContentView(this, layoutResId)
    }

    override fun isDataBinding(): Boolean {
        return true
    }
}
