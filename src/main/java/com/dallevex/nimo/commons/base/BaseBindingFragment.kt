/*
 * Lets DataBinding fragments take their layout id from the constructor: getContentViewLayoutID
 * returns it, and inflaterViewByDataBinding inflates that id through DataBindingUtil, stores the
 * result in binding and returns its root view.
 */
package com.dallevex.nimo.commons.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

/**
 * 每个DataBinding的Fragment的基类
 */
abstract class BaseBindingFragment<T : ViewDataBinding>(@LayoutRes private val layoutResId: Int) : BaseFragmentKt() {

    /**
     * binding，供子Fragment访问
     */
    protected lateinit var binding: T

    override fun getContentViewLayoutID(): Int {
        return layoutResId
    }

    override fun inflaterViewByDataBinding(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // With attachToRoot false, container only supplies layout params and the root comes back
        // unattached; binding stays uninitialized until this call.
        binding = DataBindingUtil.inflate(inflater, contentViewLayoutID, container, false)
        return binding.root
    }

    override fun isDataBinding(): Boolean {
        return true
    }
}
